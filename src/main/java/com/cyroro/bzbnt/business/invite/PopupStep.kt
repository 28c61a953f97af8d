/*
 * Shows a reward-rule popup for invite steps. initView reads a StepReward and two ints from the
 * fragment arguments, then fills the title bar, the invite requirement, two styled limit lines and
 * a reward line. onSaveInstanceState writes the same three keys and onViewStateRestored reads them
 * back, so the fields survive recreation. The close icon and the "know" button both dismiss the
 * popup through onViewClick.
 */
package com.cyroro.bzbnt.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils
import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.PopupStepBinding
import com.cyroro.bzbnt.entity.StepReward
import util.AmountFormat

class PopupStep : BaseFragment<PopupStepBinding>() {

    /**
     * Null when no "stepReward" argument was passed, in which case initView leaves every reward
     * text at its layout default.
     */
    private var stepReward: StepReward? = null
    private var needAmount: Int = 0
    private var rewardAmount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.popup_step
    }

    override fun initView() {
        binding.apply {
            // header image height
            includeTitle.ivTitleBg.apply {
                // getDimension returns a float pixel size, which toInt truncates. requestLayout is
                // needed because changing the existing params object in place does not trigger a
                // new layout.
                layoutParams.height = resources.getDimension(R.dimen.e_200).toInt()
                requestLayout()
            }
            includeTitle.tvTitle.text = getString(R.string.reward_rule)
            includeTitle.ivClose.setOnClickListener(this@PopupStep)
            ivKnow.setOnClickListener(this@PopupStep)

            // get parameter
            stepReward = arguments?.getParcelable("stepReward")
            needAmount = arguments?.getInt("need", 0) ?: 0
            rewardAmount = arguments?.getInt("reward", 0) ?: 0
            if (stepReward != null) {
                // text color
                val textColor = Color.parseColor("#FFFDEE00")
                // need amount text
                tvNeed.text = getString(R.string.need_invite_sucess, needAmount)
                // first level limit
                SpanUtils.with(tvFirstLimit).apply {
                    append("最高得")
                    // stepReward is a mutable property, so the null check above does not
                    // smart-cast it; !! is used instead.
                    append(AmountFormat.formatAmount(stepReward!!.firstLimit))
                        .setFontSize(18, true) .setForegroundColor(textColor)
                    // Only the first-limit line ends with the reward image; the second-limit line
                    // has none.
                    append("元")
                        .setFontSize(16, true)
                        .setForegroundColor(textColor)
                        .appendImage(R.mipmap.ic_reward_amount, 2)
                }.create()
                // second level limit
                SpanUtils.with(tvSecondLimit).apply {
                    append("最高得")
                    append(AmountFormat.formatAmount(stepReward!!.secondLimit))
                        .setFontSize(18, true) .setForegroundColor(textColor)
                    append("元")
                        .setFontSize(16, true)
                        .setForegroundColor(textColor)
                }.create()
                // The reward line is set only when firstRange has at least two entries; otherwise
                // tvReward keeps its layout text.
                if (stepReward!!.firstRange.size >= 2) {
                    // A reward of 25000 becomes 2.5 and shows as "2.5"; 12345 becomes 1.2345 and
                    // shows as "1.2" after %.1f rounding.
                    val reward = rewardAmount / 10000f
                    tvReward.text = getString(R.string.step_reward_13,
                        String.format("%.1f", reward))
                }
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.iv_close, R.id.iv_know -> {
                // close popup
                close()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.let {
            it.putParcelable("stepReward", stepReward)
            it.putInt("need", needAmount)
            it.putInt("reward", rewardAmount)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Null on first creation, so the argument values stay; a missing int falls back to 0.
        savedInstanceState?.let {
            stepReward = it.getParcelable("stepReward")
            needAmount = it.getInt("need", 0)
            rewardAmount = it.getInt("reward", 0)
        }
    }
}
