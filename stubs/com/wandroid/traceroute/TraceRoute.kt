// Stand-in for the traceroute library: runs the command line with the system's traceroute, hands
// each output line to the callback a, then the result.
package com.wandroid.traceroute

import traceroute.task.TraceRouteListener
import traceroute.task.TraceRouteResult
import java.io.IOException

object TraceRoute {
    @JvmField
    var a: TraceRouteListener? = null

    @JvmField
    val c: TraceRoute = this

    fun a(args: Array<String>) {
        val process = try {
            ProcessBuilder(*args).redirectErrorStream(true).start()
        } catch (e: IOException) {
            a?.onFailed(-1, e.toString())
            return
        }
        val output = StringBuilder()
        process.inputStream.bufferedReader().forEachLine {
            output.append(it).append('\n')
            a?.onUpdate(it + "\n")
        }
        val code = process.waitFor()
        if (code == 0) {
            a?.onSuccess(TraceRouteResult(code, output.toString()))
        } else {
            a?.onFailed(code, output.toString())
        }
    }
}
