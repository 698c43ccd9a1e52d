/*
 * Runs a shop owner's live broadcast screen: a bottom menu starts or stops the broadcast, toggles
 * microphone and camera, mutes the whole room and plays a chosen local video into the room.
 * Starting runs initLive (engine, default camera stream and preview view) and then joinRoom, whose
 * success callback stores the room, publishes the default live streams, subscribes to remote
 * streams, joins the chat room with the same id and asks the presenter for goods, fans and
 * viewers. The presenter answers through the LiveContract.View overrides, which fill the goods
 * count, fan avatars, viewer dialog and end-of-live summary. `room`, `isLiveOn` and `type` are
 * shared between UI handlers and SDK callbacks, and most room actions check `room` first, so they
 * do nothing before a join succeeds. Stopping by hand, logging out and destroying the fragment all
 * leave through exitRoom.
 */
package com.tf.owner.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.callback.IRCRTCOnStreamSendListener
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.callback.IRCRTCVideoSource
import cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.base.RCRTCMediaType
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RCRTCRoomType
import cn.rongcloud.rtc.base.RCRTCStreamType
import cn.rongcloud.rtc.base.RTCErrorCode
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tf.owner.R
import com.tf.owner.activity.LoginActivity
import com.tf.owner.activity.MainActivity
import com.tf.owner.adapter.base.RecyclerAdapter
import com.tf.owner.adapter.base.RvViewHolder
import com.tf.owner.app.App
import com.tf.owner.databinding.FragmentLiveBinding
import com.tf.owner.dialog.BottomLiveDialog
import com.tf.owner.dialog.BottomUserDialog
import com.tf.owner.dialog.GoodsListDialog
import com.tf.owner.manager.UserManager
import com.tf.owner.mvp.contract.LiveContract
import com.tf.owner.mvp.presenter.LivePresenter
import com.tf.owner.utils.GlideEngine
import com.tf.owner.utils.TFUtils
import com.normeno.api.bean.EndLiveBean
import com.normeno.api.bean.FansBean
import com.normeno.api.bean.RoomGoodsBean
import com.normeno.api.bean.RoomUserBean
import com.normeno.base.base.BaseFragment
import com.normeno.base.dialog.BaseDialogFragment
import com.normeno.base.eventbus.LoginEvent
import com.normeno.base.ext.showToast
import com.normeno.base.utils.DialogUtils
import com.normeno.base.utils.glide.GlideHelper
import com.normeno.network.utils.LogUtils
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * 直播功能
 */
class LiveFragment: BaseFragment<LiveContract.View,LiveContract.Presenter,FragmentLiveBinding>(),
    LiveContract.View{
    val TAG="Live"
    /**
     * Assigned only in joinRoom's success callback, so it is null until the first successful join,
     * and every room-dependent handler checks it first.
     */
    var room: RCRTCRoom? = null
    /**
     * Both bottom dialogs are created in initView, so any listener or presenter callback that
     * touches them needs initView to have run first.
     */
    lateinit var userDialog: BottomUserDialog
    var goodsDialog: GoodsListDialog? = null
    lateinit var liveDialog: BottomLiveDialog
    private lateinit var adapter:RecyclerAdapter<String>
    /**
     * Null until the presenter calls setGoods; while it is null the goods button does nothing at
     * all.
     */
    var goodsList:List<RoomGoodsBean>? = null
    /**
     * Set to true only when joinRoom succeeds, and set back to false on a manual stop or a logout.
     * It decides whether the menu's live action starts or stops, and onPlayVideo refuses to run
     * without it.
     */
    var isLiveOn = false
    /**
     * Holds the last non-null state that cameraListener's onSuccess reported.
     */
    var isCameraOn = false
    /**
     * Filled by showShopInfo and handed to the end-of-live summary; it stays empty when the shop
     * has no image path.
     */
    var shopImg = ""
    var videoConsumer: IRCRTCVideoSource.IRCVideoConsumer? = null
    /**
     * Result of publishDefaultLiveStreams; its liveUrl is the address that gets uploaded through
     * the presenter.
     */
    var liveInfo: RCRTCLiveInfo? = null
    /**
     * Tag given to every file video stream that publishLocal creates.
     */
    val CUSTOM_FILE_TAG:String="TfFileVideo"
    /**
     *  本地视频流
     */
    private var fileVideoOutputStream: RCRTCFileVideoOutputStream? = null
    /**
     * Current viewer filter, one of TYPE_ALL, TYPE_MUTE or TYPE_BAN. The radio group sets it;
     * opening the viewer list, searching and joining reset it to TYPE_ALL. showUserList passes it
     * to the dialog so the dialog knows which list it holds.
     */
    var type:String= "TYPE_ALL"
    /**
     * Builds the chat list, both bottom dialogs and their listeners, and the click handlers. The
     * shop header is filled here only when the user is already logged in; a later login fills it
     * through onLoginEvent.
     */
    override fun initView(view: View) {
        // Chat list of plain strings. It starts empty and only setMsgListener appends to it.
        adapter = object : RecyclerAdapter<String>(context, R.layout.item_live_msg,ArrayList()){
            override fun convert(holder: RvViewHolder?, item: String?, position: Int) {
                holder?.setText(R.id.tv_content,item)
            }
        }
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        liveDialog = BottomLiveDialog(requireContext())
        userDialog = BottomUserDialog(requireContext())
        liveDialog.setOnSwitchListener(object : BottomLiveDialog.OnEventListener{
            // Without camera or audio permission, an explanation dialog appears first, and
            // confirming requests both permissions. If both are granted, the broadcast starts
            // (initLive then joinRoom) without checking isLiveOn; if not, the system settings page
            // opens. With both permissions already held, the tap toggles the broadcast on or off,
            // and only that branch dismisses the menu.
            override fun onLiveClick() {
                //点击开播
                if (!TFUtils.hasPermissions(App.context,Manifest.permission.CAMERA)
                    || !TFUtils.hasPermissions(App.context,Manifest.permission.RECORD_AUDIO)){
                    //没有权限,提示跳转设置
                    DialogUtils.showCommonDialog(activity,"获取相机和录音权限",
                        "获取相机和录音权限，以便您使用直播等功能","不同意","同意并设置",false,false,object : BaseDialogFragment.DialogClickListener{
                            override fun onClick(dialogFragment: DialogFragment, view: View) {
                                // The dialog is dismissed before the button id is checked, so the
                                // decline button only closes it; only tv_confirm goes on to
                                // request permissions.
                                dialogFragment.dismiss()
                                when(view.id){
                                    cn.tf.owner.app.R.id.tv_confirm ->{
                                        RxPermissions(this@LiveFragment).request(Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA)
                                            .subscribe {
                                                if (it){
                                                    initLive()
                                                    joinRoom()
                                                }else{
                                                    //跳转到权限设置页面
                                                    TFUtils.gotoPermissionSetting(activity)
                                                }
                                            }
                                    }
                                }
                            }
                        })
                }else{
                    if (!isLiveOn) {
                        initLive()
                        joinRoom()
                    }else{
                        // Stopping resets the label and flag, stops any local file video, then
                        // leaves with isGetInfo true so the end-of-live summary is fetched once
                        // the leave succeeds.
                        liveDialog.setLiveText("开播")
                        isLiveOn = false
                        stopPlay()
                        exitRoom(true)
                    }
                    liveDialog.dismiss()
                }
            }

            // The dialog's flag goes straight into setMicrophoneDisable, so a true value disables
            // the microphone.
            override fun onMikeSwitch(isOn:Boolean) {
                val audioStream = RCRTCEngine.getInstance().getDefaultAudioStream()
                audioStream.setMicrophoneDisable(isOn)
            }

            // Turning the camera on reports through the shared cameraListener, which updates
            // isCameraOn and shows a toast on failure.
            override fun onCameraSwitch(isOn:Boolean) {
                if (isOn){ RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(cameraListener)
                }else{RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera()}
            }

            // Whole-room mute: the presenter gets no user and the type TYPE_ALL; nothing happens
            // before a room is joined.
            override fun onForbidAll(isForbid:Boolean) {
                //禁止全体发言
                if (room!= null && room?.roomId != null) {
                    if (isForbid) {
                        mPresenter.doBanUserApi(room?.roomId!!, null, "TYPE_ALL")
                    }else{ mPresenter.doRemoveBanUserApi(room?.roomId!!, null, "TYPE_ALL") }
                }
            }

            // Needs a running broadcast. The menu is dismissed before the storage permission flow;
            // once permission is granted, or if it is already held, the video picker opens.
            override fun onPlayVideo() {
                if (!isLiveOn){
                    showToast("请开播")
                    return
                }
                liveDialog.dismiss()
                if (!TFUtils.hasPermissions(App.context,Manifest.permission.READ_EXTERNAL_STORAGE)){
                    //没有权限,提示跳转设置
                    DialogUtils.showCommonDialog(activity,"获取存储权限",
                        "获取存储权限，以便您使用视频直播等功能","不同意","同意并设置",false,false,object : BaseDialogFragment.DialogClickListener{
                            override fun onClick(dialogFragment: DialogFragment, view: View) {
                                dialogFragment.dismiss()
                                when(view.id){
                                    cn.tf.owner.app.R.id.tv_confirm ->{
                                        RxPermissions(this@LiveFragment).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe {
                                                if (it){
                                                    selectVideo()
                                                }else{
                                                    //跳转到权限设置页面
                                                    TFUtils.gotoPermissionSetting(activity)
                                                }
                                            }
                                    }
                                }
                            }
                        })
                }else{selectVideo() }
            }
        })
        userDialog.setOnClickListener(object : BottomUserDialog.OnItemClickListener{
            // A "CHAT" item opens a private conversation with the user's id and name. Any other
            // menu type is sent to the presenter as the ban type, and isRemove chooses whether
            // that ban is lifted or applied.
            override fun onMenuClick(type: String, isRemove: Boolean, user: RoomUserBean) {
                if ("CHAT" == type){
                    RongIM.getInstance().startConversation(context,Conversation.ConversationType.PRIVATE, user.id,user.name)
                }else{
                    if (room!= null && room?.roomId != null) {
                        if (isRemove) {
                            mPresenter.doRemoveBanUserApi(room?.roomId!!, user, type)
                        }else{ mPresenter.doBanUserApi(room?.roomId!!, user, type) }
                    }
                }
            }

            override fun onRadioGroupClick(pos: Int) {
                // Position 0 maps to TYPE_ALL and 1 to TYPE_MUTE; any other position, for example
                // 2, maps to TYPE_BAN. The list then reloads with an empty keyword.
                type = when(pos){
                    0 -> "TYPE_ALL"
                    1 ->"TYPE_MUTE"
                    else -> "TYPE_BAN"
                }
                if (room!= null){ mPresenter.doGetRoomUserApi(room!!.roomId,type,"") }
            }

            // A search clears the viewer list (the chat keeps its messages) and always searches
            // within all users, resetting the filter.
            override fun onSearch(input: String) {
                if (room!= null){
                    userDialog.setDataNotify(ArrayList(), "TYPE_ALL")
                    type = "TYPE_ALL"
                    mPresenter.doGetRoomUserApi(room!!.roomId,type, input) }
            }
        })
        //开始直播
        requireView().findViewById<ImageView>(R.id.iv_menu).setOnClickListener{
            // When the user is not logged in, checkLogin has already opened the login screen, and
            // the menu stays closed.
            if (checkLogin()) {
                liveDialog.show()
            }
        }
        //点赞
        mBinding.ivLike.setOnClickListener{
            if (room!= null) {
                val roomId = room?.roomId
            }
        }
        //在线用户
        mBinding.flUser.setOnClickListener {
            //查看在线用户
            if (checkLogin()) {
                // The dialog opens even before a room is joined, but the list is only requested
                // once `room` exists. In that case the filter and the radio selection are both
                // reset to the first entry, all users.
                userDialog.show()
                if (room != null) {
                    type = "TYPE_ALL"
                    mPresenter.doGetRoomUserApi(room!!.roomId,type,"")
                    userDialog.setRadSelect(0)
                }
            }
        }
        //货品
        mBinding.ivGoods.setOnClickListener {
            // Ignored until setGoods has delivered a list. The dialog is created once and reused.
            // Data is pushed only for a non-empty list, so an empty list leaves whatever the
            // dialog showed before.
            if (goodsList != null) {
                if (checkLogin()) {
                    if (goodsDialog == null) {
                        goodsDialog = GoodsListDialog(requireContext())
                    }
                    if (!goodsDialog?.isShowing!!) {
                        goodsDialog?.show()
                    }
                    if (goodsList?.isNotEmpty()!!) {goodsDialog?.setData(goodsList!!) }
                }
            }
        }
        //停止播放本地视频
        mBinding.ivStop.setOnClickListener {
            stopPlay()
        }

        // A logged-out user sees no shop header until onLoginEvent reports a login.
        if (UserManager.isLogin){showShopInfo()}
    }

    /**
     * The preview is cleared and the stop button hidden right away, whatever the unpublish result
     * turns out to be. The unpublish itself only runs when a room is joined and a file stream has
     * been created; the field keeps its stream afterwards.
     */
    fun stopPlay(){
        mBinding.flLocal.removeAllViews()
        mBinding.ivStop.visibility = View.GONE
        room?.localUser?.let { localUser -> fileVideoOutputStream?.let { stream ->
            localUser.unpublishStream(stream,object : IRCRTCResultCallback(){
                override fun onSuccess() {
                    LogUtils.d(TAG,"unpublishStream onSuccess")
                }

                override fun onFailed(errorCode: RTCErrorCode?) {
                    LogUtils.d(TAG,"unpublishStream onFailed")
                }
            })
        } }
    }

    fun selectVideo(){
        // Opens the gallery limited to videos, with one pick at most and no camera entry. The
        // first picked item's realPath goes to publishLocal; a cancel or an empty result changes
        // nothing.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .isCamera(false)
            .isEnableCrop(false)
            .rotateEnabled(false) // 是否可旋转图片
            .isDragFrame(false) // 是否可拖动裁剪框(固定)
            .freeStyleCropEnabled(true)
            .isWeChatStyle(true)// 微信风格
            .isCompress(true)
            .compressQuality(50)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()){
                        val localMedia = result[0]
                        publishLocal(localMedia.realPath)
                    }
                }
                override fun onCancel() {}
            })

    }

    /**
     * Has a side effect: when the user is logged out it opens LoginActivity and returns false, and
     * callers simply skip their action.
     */
    private fun checkLogin():Boolean{
        if (!UserManager.isLogin){
            //跳转登录界面
            val intent = Intent(context,LoginActivity::class.java)
            context?.startActivity(intent)
            return false
        }
        return true
    }

    private fun setMsgListener(){
        // The SDK calls this off the UI thread, so list changes are posted through the activity;
        // if the activity is gone, the message is only logged. Only TextMessage content is
        // appended. Once the list holds more than five items it scrolls to the last one, for
        // example to index 5 on the sixth message. Every message returns true.
        RongIMClient.setOnReceiveMessageListener(object :
            RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                activity?.runOnUiThread { val msgContent = message?.content
                    if (msgContent is TextMessage) {
                        val content = msgContent.content
                        adapter.data.add(adapter.data.size, content)
                        adapter.notifyDataSetChanged()
                        if (adapter.itemCount > 5){
                            mBinding.rv.smoothScrollToPosition(adapter.itemCount -1)
                        }
                    }
                }
                LogUtils.d("onReceived " + message?.content)
                return true
            }
        })
    }

    /**
     * The only event handled is a remote user publishing, which subscribes the new streams; every
     * other event is ignored. Unlike subscribeAVStream, no video view is attached here.
     */
    private val roomEventsListener: IRCRTCRoomEventsListener = object : IRCRTCRoomEventsListener() {
        override fun onLeaveRoom(reasonCode: Int) {
        }
        override fun onRemoteUserPublishResource(rcrtcRemoteUser: RCRTCRemoteUser?, list: List<RCRTCInputStream>?) {
            room?.localUser?.subscribeStreams(list, object : IRCRTCResultCallback() {
                override fun onSuccess() { }
                override fun onFailed(rtcErrorCode: RTCErrorCode?) {  }
            })
        }
        override fun onRemoteUserUnpublishResource(user: RCRTCRemoteUser?, streams: MutableList<RCRTCInputStream>?) {}
        override fun onUserJoined(rcrtcRemoteUser: RCRTCRemoteUser?) {}
        override fun onUserLeft(rcrtcRemoteUser: RCRTCRemoteUser?) {}
        override fun onUserOffline(user: RCRTCRemoteUser?) {}
        override fun onRemoteUserMuteAudio(user: RCRTCRemoteUser?, stream: RCRTCInputStream?, isMute: Boolean) {}
        override fun onRemoteUserMuteVideo(user: RCRTCRemoteUser?, stream: RCRTCInputStream?, isMute: Boolean) {}
        override fun onReceiveMessage(message: Message?) {
            super.onReceiveMessage(message)
        }
    }

    /**
     * Must run before joinRoom, which starts the camera on the default video stream configured
     * here. The engine is created with hardware encoding and decoding, and the stream is set to
     * 480x640 at 15 fps with a rate between 200 and 900. A new preview view is added to the
     * container on each call.
     */
    fun initLive(){
        val builder = RCRTCConfig.Builder.create()
        builder.enableHardwareDecoder(true)
        builder.enableHardwareEncoder(true)
        val config = builder.build()
        RCRTCEngine.getInstance().init(App.context, config)
        val videoStreamConfigBuilder = RCRTCVideoStreamConfig.Builder.create()
        videoStreamConfigBuilder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640)
        videoStreamConfigBuilder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15)
        // 开发者可根据情况自定义最小码率
        videoStreamConfigBuilder.setMinRate(200)
        // 开发者可根据情况自定义最大码率
        videoStreamConfigBuilder.setMaxRate(900)
        val videoStreamConfig = videoStreamConfigBuilder.build()
        RCRTCEngine.getInstance().defaultVideoStream.setVideoConfig(videoStreamConfig)
        RCRTCEngine.getInstance().defaultVideoStream.mute(true) //开启采集默认禁用状态
        val videoView = RCRTCVideoView(App.context)
        RCRTCEngine.getInstance().defaultVideoStream.setVideoView(videoView)
        requireView().findViewById<FrameLayout>(R.id.container).addView(videoView)
    }

     /**
      * The loading indicator stays up until one of the two callbacks runs. The room id comes from
      * the logged-in user's livingRoom. On success, the room listener is registered before
      * publishing so later remote publishes are caught, then streams already in the room are
      * subscribed, and after that the chat room and the presenter requests use the same room id.
      */
     fun joinRoom() {
         showLoading()
         RCRTCEngine.getInstance().defaultVideoStream.startCamera(cameraListener);
         RCRTCEngine.getInstance().joinRoom(UserManager.userInfo?.livingRoom,
             RCRTCRoomType.LIVE_AUDIO_VIDEO, object : IRCRTCResultDataCallback<RCRTCRoom>() {
                override fun onSuccess(rcrtcRoom: RCRTCRoom?) {
                    isLiveOn = true
                    liveDialog.setLiveText("关播")
                    LogUtils.d(TAG,"joinRoom success ")
                    room = rcrtcRoom
                    rcrtcRoom?.registerRoomListener(roomEventsListener)
                    publishDefaultLiveStreams()
                    subscribeAVStream(rcrtcRoom)
                    hideLoading()
                    if (room != null && room?.roomId != null) {
                        joinChatRoom(room?.roomId!!)
                        mPresenter.doGetGoodsApi(room?.roomId!!)
                        mPresenter.doGetFansApi(room?.roomId!!)
                        // Reset so the viewer list that arrives next is delivered as the all-users
                        // list.
                        type = "TYPE_ALL"
                        mPresenter.doGetRoomUserApi(room?.roomId!!,type,"")
                    }
                }

                // On failure isLiveOn stays false and the label is unchanged, so the next tap on
                // the live action tries to start again.
                override fun onFailed(errorCode: RTCErrorCode?) {
                    hideLoading()
                    LogUtils.d(TAG,"joinRoom onFailed "+errorCode)
                    showToastMsg("开播失败，错误码："+errorCode?.value+"，错误原因："+errorCode?.reason)
                }

            })

    }

    /**
     * The message listener is registered only after the chat room join succeeds, so chat lines
     * reach the list from then on; a failed join shows its code and message in a toast.
     */
    private fun joinChatRoom(chatroomId:String){
        RongIMClient.getInstance().joinChatRoom(chatroomId,50, object :
            RongIMClient.OperationCallback() {
            override fun onSuccess() {setMsgListener()
                LogUtils.d("live","joinRoom ok")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {LogUtils.d("live","joinRoom fail"+errorCode)
                showToastMsg("进入房间失败，错误码："+errorCode?.value+"，错误原因："+errorCode?.message)
            }
        })
    }

    /**
     * isGetInfo is true only for a manual stop; in that case the presenter's doEndLivingApi is
     * called and its result later reaches showEndLiveData. If leaveRoom throws, the catch block
     * still requests the summary, while an onFailed callback only logs. Logout and onDestroy pass
     * false, so they never show a summary.
     */
    fun exitRoom(isGetInfo:Boolean) {
       try { RCRTCEngine.getInstance().leaveRoom(object : IRCRTCResultCallback() {
                override fun onSuccess() {
                    LogUtils.d(TAG,"leaveRoom onSuccess")
                    if (isGetInfo){
                        if (room != null) {
                            mPresenter.doEndLivingApi(room!!.roomId)
                        }
                    }
                }

               override fun onFailed(errorCode: RTCErrorCode?) {
                   LogUtils.d(TAG,"leaveRoom onFailed")
               }
            })
        } catch (exception:Exception) {
           if (isGetInfo){if (room != null) { mPresenter.doEndLivingApi(room!!.roomId) } }}
    }


    /**
     * Shared by joinRoom and the camera switch. Success stores the reported state only when it is
     * non-null; failure shows the error code and reason in a toast.
     */
    private  val cameraListener = object : IRCRTCResultDataCallback<Boolean>() {
        override fun onSuccess(isOpen:Boolean?) {
            LogUtils.d(TAG,"camera open success")
            if (isOpen != null) { isCameraOn = isOpen }
        }

        override fun onFailed(errorCode: RTCErrorCode?) {
            LogUtils.d(TAG,"camera open fail $errorCode")
            showToastMsg("开启摄像头采集失败，错误码："+errorCode?.value+"，错误原因："+errorCode?.reason)}
    }

    /**
     * On success the live info is kept and its liveUrl is sent to the presenter, keyed by the
     * current room id; on failure only a toast appears.
     */
    private fun publishDefaultLiveStreams() {
        room?.localUser?.publishDefaultLiveStreams(object : IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            override fun onSuccess(live: RCRTCLiveInfo?) {
                liveInfo = live
                val rtmpAddress = liveInfo?.liveUrl
                mPresenter.doUploadUrlApi(room!!.roomId,rtmpAddress!!)
            }
            override fun onFailed(errorCode: RTCErrorCode?) {
                showToastMsg("推流失败，错误码："+errorCode?.value+"，错误原因："+errorCode?.reason)
            } })
    }

    /**
     * Keeps one file stream at a time. When a room is joined, the preview is cleared and the
     * previous stream unpublished; then a new stream is created from the file at 360x640 and 24
     * fps, its send listener is attached, and it is published. Preview and stop button appear only
     * once sending starts.
     */
    private fun publishLocal(file:String) {
        room?.localUser?.let {
            mBinding.flLocal.removeAllViews()
            fileVideoOutputStream?.let { stream ->
            it.unpublishStream(stream, object : IRCRTCResultCallback() {
            override fun onSuccess() { LogUtils.d(TAG,"unpublishStream onSuccess") }
            override fun onFailed(errorCode: RTCErrorCode?) { LogUtils.d(TAG,"unpublishStream onFailed") } })
        } }
        fileVideoOutputStream = RCRTCEngine.getInstance().createFileVideoOutputStream(file,false,true, CUSTOM_FILE_TAG,
            RCRTCVideoStreamConfig.Builder.create().setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_360_640)
                .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_24)
                .build()
        )
        fileVideoOutputStream!!.setOnSendListener(object :IRCRTCOnStreamSendListener(){
            override fun onStart(stream: RCRTCVideoOutputStream?) {
                // The send callback may arrive off the UI thread, so the view work is posted to
                // it. Each start creates a fresh view, and nothing runs once the activity is gone.
                activity?.let { fragmentActivity -> fragmentActivity.runOnUiThread {
                    val videoView = RCRTCVideoView(fragmentActivity)
                    stream?.setVideoView(videoView)
                    mBinding.ivStop.visibility = View.VISIBLE
                    mBinding.flLocal.addView(videoView) } }
            }

            // When the file finishes playing, the preview is cleared and the stream unpublished,
            // the same result a tap on the stop button gives.
            override fun onComplete(stream: RCRTCVideoOutputStream?) {
                activity?.runOnUiThread {
                    mBinding.flLocal.removeAllViews()
                    mBinding.ivStop.visibility = View.GONE
                }
                room?.localUser?.unpublishStream(stream,object :IRCRTCResultCallback(){
                    override fun onSuccess() {
                        LogUtils.d(TAG,"unpublishStream onSuccess")
                    }

                    override fun onFailed(errorCode: RTCErrorCode?) {
                        LogUtils.d(TAG,"unpublishStream onFailed")
                    }
                })
            }

            override fun onFailed() {
                LogUtils.d(TAG,"unpublishStream onFailed")
            }
        })
        room?.localUser?.publishStream(fileVideoOutputStream,object : IRCRTCResultCallback(){
            override fun onSuccess() {
                LogUtils.d(TAG,"publishStream onSuccess")
            }

            override fun onFailed(errorCode: RTCErrorCode?) {
                LogUtils.d(TAG,"publishStream Fail $errorCode")
                showToastMsg("发布失败，错误码："+errorCode?.value+"，错误原因："+errorCode?.reason)
            }
        })
    }

    /**
     * 取消发布本地数据
     */
    private fun unpublishAVStream() {
        // Unpublishes every stream the local user currently holds; both results are ignored.
        val streams: List<RCRTCOutputStream>? = room?.localUser?.streams
        room?.localUser?.unpublishStreams(streams, object : IRCRTCResultCallback() {
            override fun onSuccess() {
            }

            override fun onFailed(errorCode: RTCErrorCode?) {
            }
        })
    }

    /**
     * 订阅远端用户的资源
     *
     * @param rtcRoom 直播间实例
     */
    private fun subscribeAVStream(rtcRoom: RCRTCRoom?) {
        // Nothing happens without a room or a remote user list. Video streams get the NORMAL
        // stream type and their own view in the container, audio streams are subscribed without
        // one, and all streams are subscribed in a single call. Example: one user with audio and
        // video plus one user with none gives one view and two subscribed streams.
        if (rtcRoom == null || rtcRoom.remoteUsers == null) {
            return
        }
        val inputStreams = ArrayList<RCRTCInputStream>()
        for (user in rtcRoom.remoteUsers) {
            if (user.streams.size == 0) {
                continue
            }
            for (stream in user.streams) {
                if (stream.mediaType == RCRTCMediaType.VIDEO) {
                    val videoInputStream = stream as RCRTCVideoInputStream
                    videoInputStream.setStreamType(RCRTCStreamType.NORMAL)
                    val videoView = RCRTCVideoView(App.context)
                    videoInputStream.setVideoView(videoView)
                    requireView().findViewById<FrameLayout>(R.id.container).addView(videoView)
                }
            }
            inputStreams.addAll(user.streams)
        }
        rtcRoom.localUser.subscribeStreams(inputStreams, object : IRCRTCResultCallback() {
            override fun onSuccess() {
            }

            override fun onFailed(errorCode: RTCErrorCode?) {
            }
        })
    }

    override fun createPresenter(): LiveContract.Presenter {
        return LivePresenter()
    }

    companion object{
        /**
         * The bundle becomes the fragment's arguments only when it is non-null.
         */
        fun getInstance(bundle: Bundle?):LiveFragment{
            val fragment = LiveFragment()
            if (null != bundle){fragment.arguments = bundle }
            return fragment
        }
    }

    override fun showBanUser(user: RoomUserBean) {
    }

    override fun showRemoveBanUser(user: RoomUserBean?) {
    }

    /**
     * Stores the list for the goods dialog and shows its size, so an empty list shows "0".
     */
    override fun setGoods(list: List<RoomGoodsBean>) {
        goodsList = list
        mBinding.tvGoodsCount.text = list.size.toString()
    }

    override fun showEndLiveData(liveBean: EndLiveBean) {
        // Needs the host activity to be MainActivity; the summary also gets shopImg, which may
        // still be empty.
        if (activity != null){
            (activity as MainActivity).showEndLivingData(liveBean,shopImg)
        }
    }

    private fun showShopInfo() {
        // The image loads only when a path exists. The name is set in every case, even when the
        // user info or shop is null.
        UserManager.userInfo?.shopInfo?.imagePath?.let {
            shopImg = it
            GlideHelper.loadCircleImageView(mBinding.ivShop, it)
        }
        mBinding.tvShopName.text = UserManager.userInfo?.shopInfo?.name
    }

    /**
     * Results that arrive after the dialog has closed are dropped.
     */
    override fun showUserList(users: List<RoomUserBean>) { if (userDialog.isShowing) {userDialog.setDataNotify(users, type)} }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live
    }

     /**
      * On logout the label and flag are reset and the room is left without requesting a summary; a
      * local file preview is not touched. On login only the shop header is refreshed.
      */
     fun onLoginEvent(event: LoginEvent) {
        if (!event.isLogin) {
            liveDialog.setLiveText("开播")
            isLiveOn = false
            exitRoom(false)
        }else { showShopInfo() }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoConsumer = null
        // The chat room, its message listener and the room listener go with the fragment, so no
        // later message reaches its views.
        RongIMClient.setOnReceiveMessageListener(null)
        room?.let { it.unregisterRoomListener(); RongIMClient.getInstance().quitChatRoom(it.roomId, null) }
        // Leaves with false, so destroying the fragment never asks for the end-of-live summary.
        exitRoom(false)
    }

    /**
     * All three avatars are hidden first so stale ones disappear. Only one to three fans are
     * shown; a null list, an empty list, or more than three (for example four) leaves all of them
     * hidden.
     */
    override fun showFans(fans: List<FansBean>?) {
        mBinding.ivPic1.visibility = View.GONE
        mBinding.ivPic2.visibility = View.GONE
        mBinding.ivPic3.visibility = View.GONE
        if (fans == null) return
        when(fans.size){
            1 ->{
                mBinding.ivPic1.visibility = View.VISIBLE
                GlideHelper.loadCircleImageView(mBinding.ivPic1,fans[0].imagePath)
            }
            2 ->{
                mBinding.ivPic1.visibility = View.VISIBLE
                mBinding.ivPic2.visibility = View.VISIBLE
                GlideHelper.loadCircleImageView(mBinding.ivPic1,fans[0].imagePath)
                GlideHelper.loadCircleImageView(mBinding.ivPic2,fans[1].imagePath)
            }
            3 ->{
                mBinding.ivPic1.visibility = View.VISIBLE
                mBinding.ivPic2.visibility = View.VISIBLE
                mBinding.ivPic3.visibility = View.VISIBLE
                GlideHelper.loadCircleImageView(mBinding.ivPic1,fans[0].imagePath)
                GlideHelper.loadCircleImageView(mBinding.ivPic2,fans[1].imagePath)
                GlideHelper.loadCircleImageView(mBinding.ivPic3,fans[2].imagePath)
            }
            else -> {}
        }
    }
}
