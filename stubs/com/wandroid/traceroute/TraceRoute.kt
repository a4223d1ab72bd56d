// Stand-in for the traceroute library: runs the command line with the system's traceroute, hands
// each output line to the callback, then the result.
package com.wandroid.traceroute

import traceroute.task.TraceRouteListener
import traceroute.task.TraceRouteResult
import java.io.IOException

object TraceRoute {
    @JvmField
    var callback: TraceRouteListener? = null

    fun execute(args: Array<String>) {
        val process = try {
            ProcessBuilder(*args).redirectErrorStream(true).start()
        } catch (e: IOException) {
            callback?.onFailed(-1, e.toString())
            return
        }
        val output = StringBuilder()
        process.inputStream.bufferedReader().forEachLine {
            output.append(it).append('\n')
            callback?.onUpdate(it + "\n")
        }
        val code = process.waitFor()
        if (code == 0) {
            callback?.onSuccess(TraceRouteResult(code, output.toString()))
        } else {
            callback?.onFailed(code, output.toString())
        }
    }
}
