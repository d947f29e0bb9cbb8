// Stand-in for the BottomBar 2.x library (com.roughike, not served by any registry): only the members this app calls.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;

/**
 * A row of BottomBarTab views read from the XML resource named by the layout attribute
 * bb_tabXmlResource: <tabs><tab id="@+id/..." icon="@drawable/..." title="..."/></tabs>. Each
 * tab view carries its id; clicking another tab selects it and the listener gets that id. The first
 * tab is selected at start, and a listener set later is told the selected tab at once.
 */
public class BottomBar extends LinearLayout {

    private BottomBarTab currentTab;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int tabXml = 0;
        if (attrs != null) {
            // Only bb_tabXmlResource is read; other bb_ attributes that the library applies, such
            // as bb_activeTabColor, are ignored here.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                    tabXml = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (tabXml != 0) {
            readTabs(tabXml);
        }
    }

    private void readTabs(int xmlRes) {
        XmlResourceParser parser = getContext().getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int id = View.NO_ID;
                Drawable icon = null;
                CharSequence title = null;
                // Only id, icon and title are read; per-tab colour attributes such as activeColor
                // and inActiveColor, which the library honours, are ignored here.
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    int res = parser.getAttributeResourceValue(i, 0);
                    if ("id".equals(name)) {
                        id = res;
                    } else if ("icon".equals(name) && res != 0) {
                        icon = ContextCompat.getDrawable(getContext(), res);
                    } else if ("title".equals(name)) {
                        title = res != 0 ? getContext().getText(res) : parser.getAttributeValue(i);
                    }
                }
                addTab(id, icon, title);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't read the tabs of the BottomBar", e);
        } finally {
            parser.close();
        }
    }

    private void addTab(int id, Drawable icon, CharSequence title) {
        final BottomBarTab tab = new BottomBarTab(getContext(), icon, title);
        tab.setId(id);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (currentTab == null) {
            currentTab = tab;
            tab.setActive(true);
        }
    }

    private void selectTab(BottomBarTab tab) {
        if (tab == currentTab) {
            return;
        }
        if (currentTab != null) {
            currentTab.setActive(false);
        }
        currentTab = tab;
        tab.setActive(true);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentTab != null) {
            listener.onTabSelected(currentTab.getId());
        }
    }

    public BottomBarTab getCurrentTab() {
        return currentTab;
    }
}
