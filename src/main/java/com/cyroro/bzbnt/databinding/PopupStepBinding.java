/*
 * Holds the step popup's views: the included title wrapped in its own binding, four text views for
 * the need, both limits and the reward, and the ivKnow view. All are looked up once by id in the
 * constructor.
 */
package com.cyroro.bzbnt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cyroro.bzbnt.R;

public abstract class PopupStepBinding extends BindingBase {
    public final LayoutStepTitleBinding includeTitle;
    public final TextView tvNeed;
    public final TextView tvFirstLimit;
    public final TextView tvSecondLimit;
    public final TextView tvReward;
    public final TextView ivKnow;

    protected PopupStepBinding(DataBindingComponent component, View root) {
        super(component, root);
        includeTitle = LayoutStepTitleBinding.bind(root.findViewById(R.id.include_title));
        tvNeed = root.findViewById(R.id.tv_need);
        tvFirstLimit = root.findViewById(R.id.tv_first_limit);
        tvSecondLimit = root.findViewById(R.id.tv_second_limit);
        tvReward = root.findViewById(R.id.tv_reward);
        // The field is typed TextView, so the view under this id must be a TextView or a subclass,
        // or the assignment throws ClassCastException.
        ivKnow = root.findViewById(R.id.iv_know);
    }
}
