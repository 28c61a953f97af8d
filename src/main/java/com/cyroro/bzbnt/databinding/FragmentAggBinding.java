/*
 * Looks up this page's two switches and four info text views by id from the root, once at
 * construction. They are kept as final fields for page code to read and set; no values are bound
 * to them here.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class FragmentAggBinding extends BindingBase {
    public final Switch switchDebug;
    public final Switch switchTestMode;
    public final TextView tvChannelInfo;
    public final TextView tvBuildInfo;
    public final TextView tvUserInfo;
    public final TextView tvDeviceInfo;

    protected FragmentAggBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout lacks an id, and the matching field then stays
        // null for the life of the binding.
        switchDebug = root.findViewById(R.id.switch_debug);
        switchTestMode = root.findViewById(R.id.switch_test_mode);
        tvChannelInfo = root.findViewById(R.id.tv_channel_info);
        tvBuildInfo = root.findViewById(R.id.tv_build_info);
        tvUserInfo = root.findViewById(R.id.tv_user_info);
        tvDeviceInfo = root.findViewById(R.id.tv_device_info);
    }
}
