/*
 * Supplies the content of the app's about screen: getMaterialAboutList fills two card builders
 * with items and wraps them in a MaterialAboutList that the base activity shows. The first card
 * holds the app title, the installed version read from the package manager, and tap actions that
 * open the store listing, compose an email and open the privacy page. The second card lists credit
 * links, each opening a web page. Items show in the order they are added to each builder, and
 * getActivityTitle gives the screen title from a string resource.
 */
package com.brilebex.iptracer.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.brilebex.iptracer.R;
import com.danielstone.materialaboutlibrary.ConvenienceBuilder;
import com.danielstone.materialaboutlibrary.EmailOnClickAction;
import com.danielstone.materialaboutlibrary.IntentOnClickAction;
import com.danielstone.materialaboutlibrary.MaterialAboutActivity;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

/**
 * getMaterialAboutList builds two groups for the screen: app details with actions, then credits.
 */
public class AboutActivity extends MaterialAboutActivity {
    /**
     * The base activity passes in a Context that is used for icons, package info and click
     * actions; every item and card is built new on each call, and nothing is kept between calls.
     */
    @Override
    public MaterialAboutList getMaterialAboutList(Context context) {
        final MaterialAboutCard.Builder appCard = new MaterialAboutCard.Builder();

        final MaterialAboutTitleItem.Builder mainCardBuilder = new MaterialAboutTitleItem.Builder();
        // Fields are set on the builder directly and the builder is then passed to the item's
        // constructor, unlike the action items below, which call build().
        mainCardBuilder.textRes = R.string.app_name;
        mainCardBuilder.desc = "©2020 Sample Studio";
        mainCardBuilder.iconRes = R.drawable.ic_launcher;

        final MaterialAboutTitleItem mainCard = new MaterialAboutTitleItem(mainCardBuilder);
        // Added first, so the title heads the card.
        appCard.items.add(mainCard);

        final MaterialAboutActionItem version;
        {
            // Uses a built-in platform icon, so no app drawable is needed.
            final Drawable icon = context.getDrawable(android.R.drawable.ic_menu_info_details);
            // These defaults stay if the lookup throws, so the subtext then reads " (0)".
            String versionName = "";
            int versionCode = 0;
            try {
                // Looks up this app's own package name with flags 0, so only the basic package
                // fields are filled.
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore it
            }

            final MaterialAboutActionItem.Builder builder = new MaterialAboutActionItem.Builder();
            builder.text = "Version";
            // Example: versionName "1.2" and versionCode 12 give "1.2 (12)"; a null versionName
            // would show as "null (12)" because string concatenation turns null into "null".
            builder.subText(versionName + " (" + versionCode + ")");
            builder.icon = icon;

            version = builder.build();

            appCard.items.add(version);
        }

        // creating rate action for app card
        final MaterialAboutActionItem rateAction;
        {
            final Drawable icon = context.getDrawable(android.R.drawable.star_on);

            final MaterialAboutActionItem.Builder builder = new MaterialAboutActionItem.Builder();
            builder.text = "Rate this app";
            builder.subText = null;
            builder.icon = icon;

            // The market: URI points at the store listing for this package; the Intent is only
            // handed to IntentOnClickAction here, which runs it when the item is tapped.
            final String url = "market://details?id=" + context.getPackageName();
            final Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NO_HISTORY keeps the opened screen out of the back stack once the user
            // leaves it, and FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks it to be cleared when the
            // task is reset.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            builder.onClickAction = new IntentOnClickAction(context, rateIntent);

            rateAction = builder.build();
            appCard.items.add(rateAction);
        }

        // creating send mail action
        final MaterialAboutActionItem mail;
        {
            final Drawable icon = context.getDrawable(android.R.drawable.ic_dialog_email);
            // The address and app name come from this activity's own resources, while the prompt
            // text is read through the passed context.
            final String email = getString(R.string.dev_mail);
            final String subject = "Question concerning " + getString(R.string.app_name);
            final String text = context.getString(R.string.mal_send_email);

            final MaterialAboutActionItem.Builder builder = new MaterialAboutActionItem.Builder();
            builder.text = "Send an email";
            builder.subText(email);
            builder.icon = icon;

            // ACTION_SENDTO with a mailto: URI limits handlers to apps that send mail to that
            // address; the subject goes as an extra, and the prompt text is given to
            // EmailOnClickAction.
            final Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            builder.onClickAction = new EmailOnClickAction(context, mailIntent, text);

            mail = builder.build();
            appCard.items.add(mail);
        }


        // creating privacy policy intent
        final MaterialAboutActionItem privacyAction;
        {
            // The privacy URL is read from a string resource rather than written inline; the null
            // argument gives the item no icon.
            final Uri url = Uri.parse(getString(R.string.privacy_url));
            privacyAction = ConvenienceBuilder.createWebsiteActionItem(context, null, "Privacy Policy", true, url);
            appCard.items.add(privacyAction);
        }

        // add libraries card
        final MaterialAboutCard.Builder librariesCard = new MaterialAboutCard.Builder();
        librariesCard.title = "Libraries and icons";

        // Each link is parsed with Uri.parse just before its item is built, and the order of the
        // add calls sets the order on screen.
        final String URL0 = "https://github.com/janedoe/material-about-library/blob/master/LICENSE";
        final MaterialAboutActionItem materialAbout = ConvenienceBuilder.createWebsiteActionItem(context, null, "Material About Library by Jane Doe", true, Uri.parse(URL0));
        librariesCard.items.add(materialAbout);

        final String URL1 = "https://www.flaticon.com/authors/freepik";
        final MaterialAboutActionItem freepik = ConvenienceBuilder.createWebsiteActionItem(context, null, "Icons by freepik", true, Uri.parse(URL1));
        librariesCard.items.add(freepik);

        final String URL2 = "https://firebase.google.com/terms/analytics";
        final MaterialAboutActionItem firebase = ConvenienceBuilder.createWebsiteActionItem(context, null, "Firebase Analytics by Google", true, Uri.parse(URL2));
        librariesCard.items.add(firebase);

        final String URL3 = "https://github.com/johnroe/clearable-edittext";
        final MaterialAboutActionItem cleareableInput = ConvenienceBuilder.createWebsiteActionItem(context, null, "Clearable EditText by johnroe", true, Uri.parse(URL3));
        librariesCard.items.add(cleareableInput);

        final String URL4 = "https://firebase.google.com/terms/crashlytics";
        final MaterialAboutActionItem firebase2 = ConvenienceBuilder.createWebsiteActionItem(context, null, "Firebase Crashlytics and Firebase App by Google", true, Uri.parse(URL4));
        librariesCard.items.add(firebase2);

        final String URL5 = "https://freetexthost.net/kAbgUeY";
        final MaterialAboutActionItem font = ConvenienceBuilder.createWebsiteActionItem(context, null, "NixieOne (font) by Max Muster", true, Uri.parse(URL5));
        librariesCard.items.add(font);

        final String URL6 = "https://github.com/samplecoder/Android-SpinKit/blob/master/LICENSE";
        final MaterialAboutActionItem spinkit = ConvenienceBuilder.createWebsiteActionItem(context, null, "Android-SpinKit by samplecoder", true, Uri.parse(URL6));
        librariesCard.items.add(spinkit);

        final String URL7 = "https://www.openstreetmap.org/copyright";
        final MaterialAboutActionItem osm = ConvenienceBuilder.createWebsiteActionItem(context, null, "Nominatim by OpenStreetMaps", true, Uri.parse(URL7));
        librariesCard.items.add(osm);

        final String URL8 = "https://github.com/exampledev/traceroute-for-android";
        final MaterialAboutActionItem traceroute = ConvenienceBuilder.createWebsiteActionItem(context, null, "traceroute-for-android by exampledev", true, Uri.parse(URL8));
        librariesCard.items.add(traceroute);

        final String URL9 = "https://github.com/erikamuster/AndroidNetworkTools/blob/master/LICENSE";
        final MaterialAboutActionItem ping = ConvenienceBuilder.createWebsiteActionItem(context, null, "Android Network Tools by Erika Muster", true, Uri.parse(URL9));
        librariesCard.items.add(ping);

        final String URL10 = "https://github.com/richardroe/DiagonalScrollView/blob/master/LICENSE";
        final MaterialAboutActionItem table = ConvenienceBuilder.createWebsiteActionItem(context, null, "Diagonal Scroll View by Richard Roe", true, Uri.parse(URL10));
        librariesCard.items.add(table);

        final String URL11 = "https://ip-api.com/docs/legal";
        final MaterialAboutActionItem api = ConvenienceBuilder.createWebsiteActionItem(context, null, "ip-api.com", true, Uri.parse(URL11));
        librariesCard.items.add(api);

        // Both builders are turned into cards only here, so every item must be added before this
        // line; the app card is placed above the credits card.
        return new MaterialAboutList(new MaterialAboutCard(appCard), new MaterialAboutCard(librariesCard));
    }

    /**
     * The title comes from the about string resource, not from the activity label.
     */
    @Override
    public CharSequence getActivityTitle() {
        return getString(R.string.about);
    }
}
