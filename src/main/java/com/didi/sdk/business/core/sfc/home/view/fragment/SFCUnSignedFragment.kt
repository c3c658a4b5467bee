/*
 * Shows the sign-up screen for users who have not yet signed the agreement, filled from the SFC
 * info that HomeContainerManager publishes as LiveData. Each emission stores the sign-agreement
 * block, fills the image, agreement link and button text, and redraws the checkbox from the local
 * agree flag. Submit builds SignParams from the stored block and that flag and hands them to
 * SignService, and a successful sign asks HomeContainerManager to refresh the SFC info. The
 * fragment is registered as a container listener from view creation until view destruction, so
 * title bar height changes shift the scroll content down.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.AnalyticsTracker
import com.didi.sdk.business.api.BrowserNavigator
import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.api.SignService
import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.databinding.HhSfcFragmentUnsignedBinding
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.resColor
import com.didi.sdk.tools.utils.ktx.screenWidth

class SFCUnSignedFragment : Fragment(), IHomeContainerListener {
    companion object {
        fun newInstance():Fragment{
            return SFCUnSignedFragment()
        }
    }
    /**
     * Inflated on first access, which is in onCreateView, and then reused for the life of the
     * fragment instance.
     */
    private val binding: HhSfcFragmentUnsignedBinding by lazy {
        HhSfcFragmentUnsignedBinding.inflate(layoutInflater)
    }
    /**
     * Null until the first LiveData emission, or when the emitted info carries no agreement block.
     */
    private var signAgreementInfo: SFCInfo.SignAgreementInfo? = null
    /**
     * Starts unchecked and keeps its value across emissions, because only the checkbox click
     * changes it.
     */
    private var isAgreePolicy = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The steps run in this order so the banner size and listeners are set before observing
     * starts. The observer may update the views at once if the LiveData already holds a value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
        AnalyticsTracker.getInstance()
            .track("hh_sfc_recuit_pg_sw")
    }

    override fun onDestroyView() {
        // Unregistering before super balances the registration done in initListener, so title bar
        // callbacks stop once the view is gone.
        HomeContainerManager.getInstance().unregisterListener(this)
        super.onDestroyView()
    }

    private fun initListener() {
        HomeContainerManager.getInstance().registerListener(this)
        binding.ivCheck.setOnClickListener {
            isAgreePolicy = !isAgreePolicy
            updateCheckAgreeBtn()
        }
        binding.btnSubmit.setOnClickListener {
            AnalyticsTracker.getInstance()
                .track("hh_sfc_recuit_submit_ck")
            //签署协议
            val info = signAgreementInfo
            // The button has no agreement block to sign until LiveData has delivered one, so the
            // tap only shows a toast.
            if(info == null){
                ToastUtil.getInstance().showToast(R.string.hh_sfc_get_agreement_fail_tip)
                return@setOnClickListener
            }
            val params = PrivacyProtocolServiceProvider.SignParams().apply {
                // The flag goes to the sign service as it stands. Submitting does not require the
                // box to be checked.
                agAgreed = isAgreePolicy
                detailId = info.detail?.id
                detailVersion = info.detail?.version
                detailTitle = info.detail?.title
                detailSubtitle = info.detail?.subtitle
                detailButtonText = info.detail?.buttonText
                agreementUrl = info.url
                protocolId = info.protocolId
                protocolVersion = info.protocolVersion
            }
            SignService.getInstance().sign(params, object :PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback{
                override fun onDialogShown() {

                }

                override fun onSignSucceed() {
                    // Refreshing makes the manager reload the SFC info.
                    HomeContainerManager.getInstance().refreshSFCInfo()
                }

                override fun onSignFailed() {

                }

                override fun onRefused() {

                }

            })
        }
    }


    private fun initView() {
        //原始图片650*444  按照图片比例适配宽高
        val height: Int =
            (screenWidth() * 1.0f * 958 / 650 * 444 / 1104).toInt()
        val bannerParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        bannerParams.height = height
        binding.bannerView.setLayoutParams(bannerParams)
    }

    private fun initData() {
        // Scoped to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when the view is recreated.
        HomeContainerManager.getInstance().sfcInfoLiveData.observe(this.viewLifecycleOwner) { info ->
            signAgreementInfo = info?.signAgreementInfo
            binding.nivImg.load(signAgreementInfo?.imageUrl)
            binding.tvAgreement.text = StringUtils.highlight(
                signAgreementInfo?.agreementName,
                resColor(R.color.color_1586F0)
            )
            binding.btnSubmit.text = signAgreementInfo?.title
            // The click listener is replaced on every emission, so it always reads the URL of the
            // latest info. An empty or null URL makes the tap do nothing.
            binding.tvAgreement.setOnClickListener {
                val url = info?.signAgreementInfo?.url
                if (!StringUtils.isEmpty(url)) {
                    BrowserNavigator.getInstance().openUrl(appContext(), url ?: "")
                }
            }
            // Redraws the icon from the kept flag after the views are rebound.
            updateCheckAgreeBtn()
        }
    }

    private fun updateCheckAgreeBtn() {
        binding.ivCheck.setImageResource(
            if (isAgreePolicy) R.drawable.hh_sfc_icon_check_selected
            else
                R.drawable.hh_sfc_icon_check_unselected
        )
    }

    override fun onTitleBarHeightChanged(height: Int) {
        binding.svContent.apply {
            // The top margin is set to the reported height so the content starts below the title
            // bar. Assigning layoutParams again makes the view request a new layout.
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = height
            }
        }
    }

}
