// Stand-in for material-about's MaterialAboutActivity: shows the cards of getMaterialAboutList() as a
// plain scrolling list titled getActivityTitle(); a card's title, then a row per item with its text,
// sub text and icon. Tapping a row runs its action.
package com.danielstone.materialaboutlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

/**
 * Extends Activity, not AppCompatActivity as the library's version does, and shows plain text rows
 * instead of cards.
 */
public abstract class MaterialAboutActivity extends Activity {
    public abstract MaterialAboutList getMaterialAboutList(Context context);

    public abstract CharSequence getActivityTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getActivityTitle());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (MaterialAboutCard card : getMaterialAboutList(this).cards) {
            if (card.title != null) {
                list.addView(row(card.title, null, null));
            }
            for (Object item : card.items) {
                if (item instanceof MaterialAboutTitleItem) {
                    MaterialAboutTitleItem title = (MaterialAboutTitleItem) item;
                    list.addView(row(getString(title.textRes), title.desc, getDrawable(title.iconRes)));
                } else {
                    MaterialAboutActionItem action = (MaterialAboutActionItem) item;
                    TextView row = row(action.text, action.subText, action.icon);
                    if (action.onClickAction != null) {
                        row.setOnClickListener(v -> action.onClickAction.onClick());
                    }
                    list.addView(row);
                }
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private TextView row(CharSequence text, CharSequence subText, Drawable icon) {
        TextView row = new TextView(this);
        row.setText(subText == null ? text : text + "\n" + subText);
        row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return row;
    }
}
