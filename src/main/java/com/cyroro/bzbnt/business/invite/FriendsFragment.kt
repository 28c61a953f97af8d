package com.cyroro.bzbnt.business.invite

import com.cyroro.bzbnt.R
import com.cyroro.bzbnt.databinding.FragmentFriendsBinding
import com.dreamlin.base.ui.BaseFragment

/** My friends: shows the server's rule for a valid friend (argument "validFriendCondition"). */
class FriendsFragment : BaseFragment<FragmentFriendsBinding>() {

    override fun getLayoutId() = R.layout.fragment_friends

    override fun initView() {
        binding.titleBar.tvTitle.text = "我的好友"
        binding.titleBar.ivBack.setOnClickListener { close() }
        // A missing argument or bundle gives null, which leaves the text empty.
        binding.tvCondition.text = arguments?.getString("validFriendCondition")
    }
}
