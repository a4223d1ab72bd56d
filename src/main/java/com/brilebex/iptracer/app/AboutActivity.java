package com.brilebex.iptracer.app;

import a.g.b.e_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.c.a.c_2;
import b.c.a.d_2;

import com.brilebex.iptracer.R;

/**
 * x builds two groups for the screen: app details with actions, then credits.
 */
public class AboutActivity extends d_2 {
    @Override
    public b.c.a.i.b_2 x(Context context) {
        final b.c.a.i.a_2.b_2 appCard = new b.c.a.i.a_2.b_2();

        final b.c.a.h.d_2.b_2 mainCardBuilder = new b.c.a.h.d_2.b_2();
        mainCardBuilder.a = R.string.app_name;
        mainCardBuilder.b = "©2020 Sample Studio";
        mainCardBuilder.c = R.drawable.ic_launcher;

        final b.c.a.h.d_2 mainCard = new b.c.a.h.d_2(mainCardBuilder, null);
        appCard.b.add(mainCard);

        final b.c.a.h.a_2 version;
        {
            final Drawable icon = context.getDrawable(android.R.drawable.ic_menu_info_details);
            String versionName = "";
            int versionCode = 0;
            // If the package lookup fails, the label falls back to an empty name and code 0,
            // giving " (0)".
            try {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore it
            }

            final b.c.a.h.a_2.b_2 builder = new b.c.a.h.a_2.b_2();
            builder.b = "Version";
            builder.b(versionName + " (" + versionCode + ")");
            builder.d = icon;

            version = builder.a();

            appCard.b.add(version);
        }

        // creating rate action for app card
        final b.c.a.h.a_2 card_action;
        {
            final Drawable icon = context.getDrawable(android.R.drawable.star_on);

            final b.c.a.h.a_2.b_2 builder = new b.c.a.h.a_2.b_2();
            builder.b = "Rate this app";
            builder.c = null;
            builder.d = icon;

            // The market scheme opens only if an installed app handles it. Otherwise starting this
            // intent fails at the time it is tapped.
            final String url = "market://details?id=" + context.getPackageName();
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NO_HISTORY keeps the opened screen off the back stack, so leaving it returns here
            // rather than to it.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            builder.a = new b.c.a.b_2(context, rateIntent);

            card_action = builder.a();
            appCard.b.add(card_action);
        }

        // creating send mail action
        final b.c.a.h.a_2 mail;
        {
            final Drawable icon = context.getDrawable(android.R.drawable.ic_dialog_email);
            final String email = getString(R.string.dev_mail);
            final String subject = "Question concerning " + getString(R.string.app_name);
            final String text = context.getString(R.string.mal_send_email);

            final b.c.a.h.a_2.b_2 builder = new b.c.a.h.a_2.b_2();
            builder.b = "Send an email";
            builder.b(email);
            builder.d = icon;

            // ACTION_SENDTO with a mailto URI restricts handlers to email apps. The address comes
            // from a string resource, and the subject is built from the app name.
            final Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            builder.a = new c_2(context, mailIntent, text);

            mail = builder.a();
            appCard.b.add(mail);
        }


        // creating privacy policy intent
        final b.c.a.h.a_2 privacyAction;
        {
            // Uri.parse does not validate, so a malformed resource value only fails when the link
            // is opened.
            final Uri url = Uri.parse(getString(R.string.privacy_url));
            privacyAction = e_2.r(context, null, "Privacy Policy", true, url);
            appCard.b.add(privacyAction);
        }

        // add libraries card
        final b.c.a.i.a_2.b_2 librariesCard = new b.c.a.i.a_2.b_2();
        // Each entry below pairs a credit line shown to the user with the license or terms page it
        // opens.
        librariesCard.a = "Libraries and icons";

        final String version1 = "https://github.com/janedoe/material-about-library/blob/master/LICENSE";
        final b.c.a.h.a_2 materialAbout = e_2.r(context, null, "Material About Library by Jane Doe", true, Uri.parse(version1));
        librariesCard.b.add(materialAbout);

        final String URL1 = "https://www.flaticon.com/authors/freepik";
        final b.c.a.h.a_2 freepik = e_2.r(context, null, "Icons by freepik", true, Uri.parse(URL1));
        librariesCard.b.add(freepik);

        final String URL2 = "https://firebase.google.com/terms/analytics";
        final b.c.a.h.a_2 firebase = e_2.r(context, null, "Firebase Analytics by Google", true, Uri.parse(URL2));
        librariesCard.b.add(firebase);

        final String URL3 = "https://github.com/johnroe/clearable-edittext";
        final b.c.a.h.a_2 cleareableInput = e_2.r(context, null, "Clearable EditText by johnroe", true, Uri.parse(URL3));
        librariesCard.b.add(cleareableInput);

        final String URL4 = "https://firebase.google.com/terms/crashlytics";
        final b.c.a.h.a_2 firebase2 = e_2.r(context, null, "Firebase Crashlytics and Firebase App by Google", true, Uri.parse(URL4));
        librariesCard.b.add(firebase2);

        final String URL5 = "https://freetexthost.net/kAbgUeY";
        final b.c.a.h.a_2 font = e_2.r(context, null, "NixieOne (font) by Max Muster", true, Uri.parse(URL5));
        librariesCard.b.add(font);

        final String URL6 = "https://github.com/samplecoder/Android-SpinKit/blob/master/LICENSE";
        final b.c.a.h.a_2 spinkit = e_2.r(context, null, "Android-SpinKit by samplecoder", true, Uri.parse(URL6));
        librariesCard.b.add(spinkit);

        final String URL7 = "https://www.openstreetmap.org/copyright";
        final b.c.a.h.a_2 osm = e_2.r(context, null, "Nominatim by OpenStreetMaps", true, Uri.parse(URL7));
        librariesCard.b.add(osm);

        final String URL8 = "https://github.com/exampledev/traceroute-for-android";
        final b.c.a.h.a_2 traceroute = e_2.r(context, null, "traceroute-for-android by exampledev", true, Uri.parse(URL8));
        librariesCard.b.add(traceroute);

        final String URL9 = "https://github.com/erikamuster/AndroidNetworkTools/blob/master/LICENSE";
        final b.c.a.h.a_2 ping = e_2.r(context, null, "Android Network Tools by Erika Muster", true, Uri.parse(URL9));
        librariesCard.b.add(ping);

        final String URL10 = "https://github.com/richardroe/DiagonalScrollView/blob/master/LICENSE";
        final b.c.a.h.a_2 table = e_2.r(context, null, "Diagonal Scroll View by Richard Roe", true, Uri.parse(URL10));
        librariesCard.b.add(table);

        final String URL11 = "https://ip-api.com/docs/legal";
        final b.c.a.h.a_2 api = e_2.r(context, null, "ip-api.com", true, Uri.parse(URL11));
        librariesCard.b.add(api);

        return new b.c.a.i.b_2(new b.c.a.i.a_2(appCard, null), new b.c.a.i.a_2(librariesCard, null));
    }

    @Override
    public CharSequence w() {
        // The title is resolved from resources on each call, so it follows the current locale.
        return getString(R.string.about);
    }
}
