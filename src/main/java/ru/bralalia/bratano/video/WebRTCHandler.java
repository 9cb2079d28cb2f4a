/*
 * Runs one telemedicine video call over WebRTC. init posts a join request, and the join response
 * supplies room settings and ICE servers and opens a signaling channel whose messages then drive
 * the call. An incoming offer notifies the ActionListener, answerCall builds the peer connection
 * and local media, and the SDP observer sends the resulting offer or answer back over the channel.
 * Two modes share this path: peer-to-peer, where the remote offer is applied before answering, and
 * media-server, where this side offers and waits for an answer. endCall or a remote bye disposes
 * media off the main thread and then reports onEndCall.
 */
package ru.bralalia.bratano.video;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoCapturerAndroid;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedJoinRequest;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedLeaveRequest;
import ru.bralalia.bratano.api.responses.data.telemed.TelemedRoomInfoJson;
import ru.bralalia.bratano.api.responses.data.telemed.TurnServerInfoJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.EmptyCallback;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.ConsultationEndCallOttoEvent;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;
import ru.bralalia.bratano.video.channels.IWebRtcChannel;
import ru.bralalia.bratano.video.channels.WSWebRtcChannel;
import ru.bralalia.bratano.video.data.ws.SimpleMediaConstraints;

public class WebRTCHandler {

    private static final String LOG_TAG = WebRTCHandler.class.getSimpleName();
    private static final String LOG_TAG_CHANNEL = WebRTCHandler.class.getSimpleName() + "_CHANNEL";
    private static final String LOG_TAG_PCO = WebRTCHandler.class.getSimpleName() + "_PCO";
    private static final String LOG_TAG_SDP = WebRTCHandler.class.getSimpleName() + "_SDP";

    private static final String LOCAL_MEDIA_STREAM_ID = "LOCAL_MEDIA_STREAM_ID";
    private static final String VIDEO_TRACK_ID = "VIDEO_TRACK_ID";
    private static final String AUDIO_TRACK_ID = "AUDIO_TRACK_ID";

    //PeerConnection
    private final MediaConstraints peerConnectionMediaConstraints = new SimpleMediaConstraints(true, true);
    /**
     * Remote ICE candidates kept so answerCall can replay those that arrived before the peer
     * connection existed. Access is synchronized on the list because onCandidate and the replay on
     * the io scheduler can touch it at the same time.
     */
    private final List<IceCandidate> iceCandidates = new LinkedList<>();
    /**
     * Filled from the TURN override in the join response and passed to createPeerConnection. It
     * stays empty when the response has no override.
     */
    private final List<PeerConnection.IceServer> iceServers = new LinkedList<>();

    //WebRTCChannel
    private final IWebRtcChannel webRtcChannel = new WSWebRtcChannel();

    private long consultationId;
    /**
     * Set by a successful join and null until then; isUseMediaServer treats null as peer-to-peer
     * mode. The SDP and channel callbacks dereference it without a check, so they assume the join
     * has completed.
     */
    private TelemedRoomInfoJson consultationRoomInfo;

    private PeerConnectionFactory peerConnectionFactory;
    private MediaStream localMediaStream;

    private VideoRenderer remoteVideoRenderer;
    private VideoRenderer localVideoRenderer;

    private VideoSource localVideoSource;
    private VideoTrack localVideoTrack;
    private AudioTrack localAudioTrack;
    private AudioSource localAudioSource;

    private PeerConnection peerConnection;
    private VideoCapturer videoCapturer;

    /**
     * Offer or answer received from the channel. It is applied in answerCall in peer-to-peer mode,
     * or in onAnswer in media-server mode.
     */
    private SessionDescription remoteSessionDescription;
    /**
     * Copy of the created local SDP, kept so onSetSuccess can send it as the offer.
     */
    private SessionDescription localSessionDescription;
    /**
     * Selects the front or back camera each time a capturer is created; toggleCamera flips it.
     */
    private boolean isCurrentCameraFront = true;

    private ActionListener actionListener;

    /**
     * Both listeners are registered once here. The channel is connected only later, from the join
     * response.
     */
    public WebRTCHandler(){
        webRtcChannel.addChannelStateListener(webRtcChannelStateListener);
        webRtcChannel.addInputCommandListener(webRtcChannelInputCommandListener);
    }

    /**
     * If global WebRTC initialization fails, the method returns before storing the id or joining
     * the room, so the handler stays idle.
     */
    public void init(Context context, long consultationId){
        if(!PeerConnectionFactory.initializeAndroidGlobals(context, true, true, true)){
            return; //Error
        }
        this.consultationId = consultationId;
        joinRoom();
    }

    /**
     * Cancels a pending or retrying join, closes the signaling channel, then runs endCall for the
     * bye, the leave request and media disposal.
     */
    public void destroy(){
        RxUtilsKt.disposeIfNotNull(disposableJoin);
        webRtcChannel.disconnect();
        endCall();
    }

    /**
     * Declines an incoming call by sending the channel's bye message only; no leave request or
     * media disposal happens here.
     */
    public void rejectCall(){
        webRtcChannel.sendBuy();
    }

    /**
     * Builds the peer connection and local media on the io scheduler so that camera and codec
     * setup stays off the main thread; failures are only logged. In peer-to-peer mode it applies
     * the offer stored by onOffer, so it runs after an offer has arrived.
     */
    public void answerCall(final boolean enableAudio, final boolean enableVideo){
        Log.d(LOG_TAG, "answerCall");
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                peerConnectionFactory = new PeerConnectionFactory();
                peerConnection = peerConnectionFactory.createPeerConnection(iceServers, peerConnectionMediaConstraints, peerConnectionObserver);

                localMediaStream = peerConnectionFactory.createLocalMediaStream(LOCAL_MEDIA_STREAM_ID);
                // The capturer must exist before the video source that wraps it; the camera name
                // comes from isCurrentCameraFront.
                videoCapturer = VideoCapturerAndroid.create(isCurrentCameraFront ? CameraEnumerationAndroid.getNameOfFrontFacingDevice() : CameraEnumerationAndroid.getNameOfBackFacingDevice());

                // Renderer rectangles are x, y, width and height in percent of the GL view. The
                // remote picture fills 0 to 100, and the local preview is a 25 by 20 inset
                // starting at (10, 75).
                remoteVideoRenderer = VideoRendererGui.createGui(0, 0, 100, 100, RendererCommon.ScalingType.SCALE_ASPECT_FILL, true);
                localVideoRenderer = VideoRendererGui.createGui(10, 75, 25, 20, RendererCommon.ScalingType.SCALE_ASPECT_FILL, true);

                localVideoSource = peerConnectionFactory.createVideoSource(videoCapturer, new MediaConstraints());
                localVideoTrack = peerConnectionFactory.createVideoTrack(VIDEO_TRACK_ID, localVideoSource);
                localVideoTrack.addRenderer(localVideoRenderer);
                localMediaStream.addTrack(localVideoTrack);

                localAudioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
                localAudioTrack = peerConnectionFactory.createAudioTrack(AUDIO_TRACK_ID, localAudioSource);
                localMediaStream.addTrack(localAudioTrack);
                // The stream is added only after both tracks are attached, so the offer or answer
                // created below covers audio and video.
                peerConnection.addStream(localMediaStream);

                if(!isUseMediaServer()){//На таком работаем с медиа сервером (Remote SDP не прилетает)
                    peerConnection.setRemoteDescription(sdpObserver, remoteSessionDescription);
                }

                // Replays candidates that arrived before the peer connection existed, then clears
                // them. Later candidates are added directly by onCandidate.
                synchronized (iceCandidates) {
                    for(IceCandidate iceCandidate : iceCandidates){
                        peerConnection.addIceCandidate(iceCandidate);
                    }
                    iceCandidates.clear();
                }

                // Applied only after the tracks exist. setMicrophoneEnabled has no null check and
                // relies on the audio track built above.
                setLocalVideoEnabled(enableVideo);
                setMicrophoneEnabled(enableAudio);

                // Media-server mode always offers, and peer-to-peer mode answers the offer applied
                // above. The result arrives in sdpObserver.onCreateSuccess.
                if(isUseMediaServer()){
                    peerConnection.createOffer(sdpObserver, peerConnectionMediaConstraints);
                }
                else {
                    peerConnection.createAnswer(sdpObserver, peerConnectionMediaConstraints);
                }
                emitter.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action() {
            // Completion needs no action, because the SDP observer carries the handshake on.
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(LOG_TAG, "answerCall failed", throwable);
            }
        });
    }

    /**
     * Sends bye and tells the server this consultation is left, ignoring the response, then
     * disposes media. onEndCall fires when disposal finishes.
     */
    public void endCall(){
        webRtcChannel.sendBuy();
        APIService.getInstance().getDocApi().postTelemedLeave(new PostTelemedLeaveRequest(consultationId)).enqueue(new EmptyCallback());
        closeVideo();
    }

    /**
     * Ignored before answerCall has created the video track.
     */
    public void setLocalVideoEnabled(boolean enabled){
        if(localVideoTrack != null) localVideoTrack.setEnabled(enabled);
    }

    public void setMicrophoneEnabled(boolean enabled){
        localAudioTrack.setEnabled(enabled);
    }

    public void setActionListener(ActionListener actionListener){
        this.actionListener = actionListener;
    }

    /**
     * Flips the preferred camera and rebuilds the local video. Before answerCall only the flag
     * changes, and answerCall then opens that camera.
     */
    public void toggleCamera(){
        isCurrentCameraFront = !isCurrentCameraFront;
        refreshLocalCamera();
    }

    /**
     * Removes the local stream from the connection and disposes its first video track, the
     * capturer and the source. After 500 ms it builds a new capturer, renderer, source and track
     * and adds the stream again. A null peer connection at either point ends it, so a call that
     * ended during the delay is not rebuilt.
     */
    public void refreshLocalCamera(){
        if(peerConnection == null) return;
        peerConnection.removeStream(localMediaStream);
        if(!localMediaStream.videoTracks.isEmpty()){
            VideoTrack videoTrack = localMediaStream.videoTracks.get(0);
            localMediaStream.removeTrack(videoTrack);
            videoTrack.dispose();
        }

        if(videoCapturer != null){
            videoCapturer.dispose();
            videoCapturer = null;
        }

        if(localVideoSource != null){
            localVideoSource.dispose();
            localVideoSource = null;
        }


        // new Handler() binds to the calling thread's looper, so this method must be called from a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(peerConnection == null) return;
                videoCapturer = VideoCapturerAndroid.create(isCurrentCameraFront ? CameraEnumerationAndroid.getNameOfFrontFacingDevice() : CameraEnumerationAndroid.getNameOfBackFacingDevice());
                try{
                    localVideoRenderer = VideoRendererGui.createGui(10, 75, 25, 20, RendererCommon.ScalingType.SCALE_ASPECT_FILL, true);
                }
                catch (Exception e){
                    // A renderer failure abandons the rebuild, and the stream stays removed from
                    // the connection.
                    return;
                }

                // closeVideo may have disposed the factory during the delay; in that case no new
                // track is added.
                if(peerConnectionFactory != null && videoCapturer != null){
                    localVideoSource = peerConnectionFactory.createVideoSource(videoCapturer, new MediaConstraints());
                    localVideoTrack = peerConnectionFactory.createVideoTrack(VIDEO_TRACK_ID, localVideoSource);
                    localVideoTrack.addRenderer(localVideoRenderer);
                    localMediaStream.addTrack(localVideoTrack);
                }

                try{
                    // Pauses 300 ms on the handler's thread before adding the stream again,
                    // blocking that thread for the whole pause.
                    Thread.sleep(300);
                }
                catch (Exception e){

                }

                if(peerConnection != null) peerConnection.addStream(localMediaStream);
            }
        }, 500);

    }

    /**
     * Disposes the peer connection first, then the capturer and sources, and finally the factory
     * that created them. Each field is set to null, so a second call skips it. onEndCall reaches
     * the listener on the main thread whether disposal succeeds or throws.
     */
    private void closeVideo(){
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                if(peerConnection != null){
                    peerConnection.dispose();
                    peerConnection = null;
                }

                if(videoCapturer != null){
                    videoCapturer.dispose();
                    videoCapturer = null;
                }

                if(localVideoSource != null){
                    localVideoSource.dispose();
                    localVideoSource = null;
                }

                if(localAudioSource != null){
                    localAudioSource.dispose();
                    localAudioSource = null;
                }

                if(peerConnectionFactory != null){
                    peerConnectionFactory.dispose();
                    peerConnectionFactory = null;
                }

                emitter.onComplete();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action() {
            @Override
            public void run() throws Exception {
                if(actionListener != null){
                    actionListener.onEndCall();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(actionListener != null){
                    actionListener.onEndCall();
                }
            }
        });
    }

    private Disposable disposableJoin = null;

    /**
     * Any earlier join subscription is disposed first, so at most one join is in flight. retryWhen
     * delays each error by 5 seconds and then resubscribes, so a failing join repeats every 5
     * seconds until it succeeds or destroy disposes it.
     */
    private void joinRoom(){
        RxUtilsKt.disposeIfNotNull(disposableJoin);
        disposableJoin = APIService.getInstance().getDocApi().postTelemedJoin(new PostTelemedJoinRequest(consultationId))
                .compose(RxUtils.applyIOSingleScheduler())
                .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.delay(5, TimeUnit.SECONDS);
                    }
                })
                .subscribe(joinOnNextConsumer, joinErrorConsumer);
    }

    /**
     * Returns false until the join response arrives, so earlier calls take the peer-to-peer path.
     */
    private boolean isUseMediaServer(){
        return consultationRoomInfo != null && consultationRoomInfo.isUseMediaServer();
    }

    private PeerConnection.Observer peerConnectionObserver = new PeerConnection.Observer() {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            Log.d(LOG_TAG_PCO, "onSignalingChange " + signalingState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            Log.d(LOG_TAG_PCO, "onIceConnectionChange " + iceConnectionState);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {
            Log.d(LOG_TAG_PCO, "onIceConnectionReceivingChange " + b);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            Log.d(LOG_TAG_PCO, "onIceConnectionReceivingChange " + iceGatheringState);
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            // Each locally gathered candidate is sent to the other side over the channel.
            Log.d(LOG_TAG_PCO, "onIceCandidate");
            webRtcChannel.sendIceCandidate(iceCandidate);
        }

        // Only a remote stream with exactly one video track is shown; that track is drawn into the
        // full-screen renderer made in answerCall.
        @Override
        public void onAddStream(MediaStream mediaStream) {
            Log.d(LOG_TAG_PCO, "onAddStream");
            if(mediaStream.videoTracks.size() == 1){
                mediaStream.videoTracks.get(0).setEnabled(true);
                mediaStream.videoTracks.get(0).addRenderer(remoteVideoRenderer);
            }
        }

        // Disposes the first video track of a removed stream; streams without video are ignored.
        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            Log.d(LOG_TAG_PCO, "onRemoveStream");
            if(mediaStream.videoTracks.isEmpty()){
                return;
            }
            if(mediaStream.videoTracks.get(0) == null){
                return;
            }
            mediaStream.videoTracks.get(0).dispose();
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {

        }

        @Override
        public void onRenegotiationNeeded() {
            Log.d(LOG_TAG_PCO, "onRenegotiationNeeded");
        }
    };

    /**
     * One observer serves both createOffer/createAnswer and
     * setLocalDescription/setRemoteDescription, so onSetSuccess runs after each set.
     */
    private SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            Log.d(LOG_TAG_SDP, "onCreateSuccess");
            // Keeps a copy for the later sendOffer and sets it as the local description, which
            // reports back through onSetSuccess.
            localSessionDescription = new SessionDescription(sessionDescription.type, sessionDescription.description);
            peerConnection.setLocalDescription(sdpObserver, localSessionDescription);
            // Only the peer-to-peer answerer sends here, and offers wait for onSetSuccess.
            // Example: a non-initiator in peer-to-peer mode sends its answer at once, while a
            // media-server client sends nothing yet.
            if(!consultationRoomInfo.isInitiator() && !isUseMediaServer()){
                webRtcChannel.sendAnswer(localSessionDescription);
            }
        }

        @Override
        public void onSetSuccess() {
            Log.d(LOG_TAG_SDP, "onSetSuccess");

            // A null remote description means the local offer was just applied. Media-server
            // trace: createOffer, onCreateSuccess, setLocalDescription, onSetSuccess, sendOffer.
            // The later answer's setRemoteDescription also lands here, but the remote description
            // is set by then, so nothing is sent again.
            if(peerConnection.getRemoteDescription() == null && (consultationRoomInfo.isInitiator() || isUseMediaServer())){
                webRtcChannel.sendOffer(localSessionDescription);
            }
        }

        @Override
        public void onCreateFailure(String s) {
            Log.d(LOG_TAG_SDP, "onCreateFailure " + s);
        }

        @Override
        public void onSetFailure(String s) {
            Log.d(LOG_TAG_SDP, "onSetFailure " + s);
        }
    };

    /**
     * Registers with the room's client and room ids as soon as the channel connects. This relies
     * on the join response, which is what triggers connect.
     */
    private final IWebRtcChannel.ChannelStateListener webRtcChannelStateListener = new IWebRtcChannel.ChannelStateListener() {
        @Override
        public void onChannelConnected() {
            Log.d(LOG_TAG_CHANNEL, "onChannelConnected()");
            webRtcChannel.sendRegister(consultationRoomInfo.getClientId(), consultationRoomInfo.getRoomId());
        }

        @Override
        public void onChannelDisconnected() {
            Log.d(LOG_TAG_CHANNEL, "onChannelDisconnected()");
        }
    };

    private final IWebRtcChannel.InputCommandListener webRtcChannelInputCommandListener = new IWebRtcChannel.InputCommandListener() {
        @Override
        public void onOffer(SessionDescription sessionDescription) {
            Log.d(LOG_TAG_CHANNEL, "onOffer() " + sessionDescription.type + " " + sessionDescription.description);
            // In media-server mode an incoming offer is not stored, because this side creates its
            // own offer; the listener is notified in both modes.
            if(!isUseMediaServer()){
                remoteSessionDescription = sessionDescription;
            }

            if(actionListener != null){
                actionListener.onInputCall();
            }
        }

        @Override
        public void onAnswer(SessionDescription sessionDescription) {
            Log.d(LOG_TAG_CHANNEL, "onAnswer()" + sessionDescription.type + " " + sessionDescription.description);
            // Stored in both modes, but applied here only in media-server mode and only once the
            // peer connection exists.
            remoteSessionDescription = sessionDescription;
            if(peerConnection != null && isUseMediaServer()){
                peerConnection.setRemoteDescription(sdpObserver, remoteSessionDescription);
            }
        }

        @Override
        public void onCandidate(IceCandidate iceCandidate) {
            Log.d(LOG_TAG_CHANNEL, "onCandidate()");
            // Every remote candidate is recorded, and if the peer connection already exists it is
            // also applied at once.
            synchronized (iceCandidates) {
                iceCandidates.add(iceCandidate);
            }
            if(peerConnection != null) {
                peerConnection.addIceCandidate(iceCandidate);
            }
        }

        @Override
        public void onBye() {
            // A remote bye announces the end on the event bus and disposes media, without sending
            // a bye or a leave request back.
            Log.d(LOG_TAG_CHANNEL, "onBye()");
            OttoBus.getInstance().post(new ConsultationEndCallOttoEvent());
            closeVideo();
        }
    };

    /**
     * Builds one IceServer per URL of each TURN override entry, skipping entries without URLs and
     * adding credentials only when a username is present. It then connects the signaling channel
     * with the room info. Example: one entry with two URLs and a username yields two servers with
     * credentials.
     */
    private Consumer<BasicDataResponse<TelemedRoomInfoJson>> joinOnNextConsumer = new Consumer<BasicDataResponse<TelemedRoomInfoJson>>() {
        @Override
        public void accept(BasicDataResponse<TelemedRoomInfoJson> response) throws Exception {

            consultationRoomInfo = response.getData();

            if(consultationRoomInfo.getTurnServerOverride() != null) {
                PeerConnection.IceServer iceServer;
                for (TurnServerInfoJson turnServerInfo : consultationRoomInfo.getTurnServerOverride()) {
                    if(turnServerInfo.getUrls() == null) continue;
                    for (String url : turnServerInfo.getUrls()) {
                        if (turnServerInfo.getUsername() == null) {
                            iceServer = new PeerConnection.IceServer(url);
                        } else {
                            iceServer = new PeerConnection.IceServer(url, turnServerInfo.getUsername(), turnServerInfo.getCredential());
                        }
                        iceServers.add(iceServer);
                    }
                }
            }

            webRtcChannel.connect(consultationRoomInfo, true, consultationRoomInfo.isUseMediaServer());
        }
    };

    private Consumer<Throwable> joinErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            throwable.printStackTrace();
        }
    };

    /**
     * Callbacks to the UI: onInputCall when an offer arrives, and onEndCall after media disposal,
     * which always arrives on the main thread.
     */
    public interface ActionListener{
        void onInputCall();
        void onEndCall();
    }
}
