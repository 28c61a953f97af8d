/*
 * Holds the web page layout's views: the included title bar, wrapped in its own binding, and the
 * WebView, both found by id once the base constructor has run.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.cyroro.bzbnt.R;

public abstract class WebLayoutBinding extends BindingBase {
    public final LayoutTitleBarBinding titleBar;
    public final WebView webView;

    protected WebLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleBar = LayoutTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        webView = root.findViewById(R.id.web_view);
    }
}
