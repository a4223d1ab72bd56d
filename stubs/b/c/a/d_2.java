// Stand-in for material-about's activity: shows the cards of x() as a plain scrolling list titled
// w(); a card's title, then a row per item with its text, sub text and icon. Tapping a row runs its
// action.
package b.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class d_2 extends Activity {
    public abstract b.c.a.i.b_2 x(Context context);

    public abstract CharSequence w();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(w());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (b.c.a.i.a_2 card : x(this).a) {
            if (card.a != null) {
                list.addView(row(card.a, null, null));
            }
            for (Object item : card.b) {
                if (item instanceof b.c.a.h.d_2) {
                    b.c.a.h.d_2 title = (b.c.a.h.d_2) item;
                    list.addView(row(getString(title.a), title.b, getDrawable(title.c)));
                } else {
                    b.c.a.h.a_2 action = (b.c.a.h.a_2) item;
                    TextView row = row(action.b, action.c, action.d);
                    if (action.a != null) {
                        row.setOnClickListener(v -> action.a.run());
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
