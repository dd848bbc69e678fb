/*
 * Keeps one shared secure WebSocket connection to the server and the flags that track it.
 * connect() builds a new client only when none is open or in progress, and initWebSocket gives
 * that client a TLS socket that trusts the certificates in the bundled keystore. When the socket
 * opens, the class posts CONNECTED on EventBus, starts the ping loop once and logs in if not yet
 * authorized. Incoming binary frames go to ResponseFactory, and outgoing protobuf messages are
 * wrapped in a BaseRalmerex envelope. onClose posts NO_SERVER or NO_CONNECTION and clears
 * isAuthorized. Requests queued in unsentRequests wait until isAuthorized is true.
 */
package com.ralmerex.app.network;

import android.util.Log;

import com.google.protobuf.GeneratedMessage;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;
import com.ralmerex.app.api.request.ApiLoginRequest;
import com.ralmerex.app.api.request.BaseRequestProcessor;
import com.ralmerex.app.api.response.ResponseFactory;
import com.ralmerex.app.db.RealmHelper;
import com.ralmerex.app.db.model.RalmerexAuth;
import com.ralmerex.app.util.Utils;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.io.InputStream;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

import protos.generated.BaseRalmerexProto;
import protos.generated.CodeProto;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class WebSocket {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Created lazily by getInstance. The single instance owns the client and every flag below.
     */
    private static WebSocket ourInstance = null;
    private WebSocketClient webSocketClient;
    /**
     * Set by getSSLSocket to the first trust manager built from the bundled keystore. The wrapping
     * trust manager hands each check to it.
     */
    private X509TrustManager origTrustmanager = null;

    /**
     * Cleared in onClose. While it is false, onOpen starts a login and sendUnsentRequests leaves
     * the queue untouched.
     */
    public boolean isAuthorized = false;

    /**
     * True from the start of initWebSocket until onOpen, onClose or onError. connect checks it so
     * that a second client is not built while a handshake is still pending.
     */
    private boolean connecting = false;
    /**
     * Only ping() sets this, and nothing here clears it. Later onOpen calls therefore do not start
     * a second ping loop alongside the one already running.
     */
    private boolean ping = false;

    public List<BaseRequestProcessor> unsentRequests = new ArrayList<>();

    public static WebSocket getInstance() {
        if (ourInstance == null)
            ourInstance = new WebSocket();
        return ourInstance;
    }

    /**
     * Returns without doing anything while RalmerexApp.activityCount is zero, so no connection is
     * opened then. A bad URL throws URISyntaxException, which connect catches.
     */
    private void initWebSocket() throws URISyntaxException {
        if (RalmerexApp.activityCount != 0) {
            connecting = true;
            Log.d(TAG, "initWebSocket");

            // Built before the client. It is null if the keystore or TLS setup failed, and in that
            // case the client keeps its default socket.
            Socket sslSocket = getSSLSocket();

            // The system property, if set, overrides the built-in endpoint.
            String url = System.getProperty("ralmerex.socket.url", "wss://socket.example:443/ws/nobbyapi");

            webSocketClient = new WebSocketClient(new URI(url), new Draft_17()){
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    connecting = false;
                    EventBus.getDefault().post(new NetworkStateChangeEvent(NetworkState.CONNECTED));

                    Log.d(TAG, "onOpen, handshakedata=" + handshakedata.getHttpStatusMessage());

                    // Only the first successful open starts the ping loop.
                    if (!ping)
                        ping();

                    // A delay of 0 schedules the login at once, so every fresh connection
                    // authenticates again after a close.
                    if (!isAuthorized)
                        login(0);
                }

                @Override
                public void onMessage(String message) {
                }

                @Override
                public void onMessage(ByteBuffer bytes) {
                    Log.d(TAG, "onMessage(ByteBuffer), bytes=" + bytes.array().length);
                    // All parsing and dispatching of the reply happens inside the ResponseFactory
                    // constructor.
                    new ResponseFactory(bytes);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Uses the flag stored by the last NetworkUtils.isConnected call. For example,
                    // if the last check found no active network, the event is NO_CONNECTION rather
                    // than NO_SERVER.
                    if (NetworkUtils.isNetworkConnected)
                        EventBus.getDefault().post(new NetworkStateChangeEvent(NetworkState.NO_SERVER));
                    else
                        EventBus.getDefault().post(new NetworkStateChangeEvent(NetworkState.NO_CONNECTION));

                    Log.e(TAG, "onClose, code=" + code + ", reason=" + reason + ", remote=" + remote);

                    connecting = false;
                    // Forces the next onOpen to log in again.
                    isAuthorized = false;
                }

                @Override
                public void onError(Exception ex) {
                    // Clears only the in-progress flag; no state event is posted from here.
                    connecting = false;
                    Log.e(TAG, "onError, ex=" + ex);
                }
            };

            // The socket must be attached before connect(), which uses it for the handshake.
            if(sslSocket != null)
                webSocketClient.setSocket(sslSocket);

            webSocketClient.connect();
        }
    }

    /**
     * Sends at once on the current client, with nothing added to unsentRequests.
     */
    public void sendMessage(GeneratedMessage message, CodeProto.Code code) {
        BaseRalmerexProto.BaseRalmerex baseRalmerex = BaseRalmerexProto.BaseRalmerex.newBuilder()
                .setCode(code)
                .setMessageData(message.toByteString())
                .build();

        // Requires a client from initWebSocket; every payload travels inside a BaseRalmerex envelope
        // tagged with its code.
        webSocketClient.send(baseRalmerex.toByteArray());
    }

    public boolean isConnected() {
        // False both when no client has been built yet and when the existing one is closed.
        return webSocketClient != null && webSocketClient.isOpen();
    }

    /**
     * Replays each queued request through its own doJob with its ralmerexRunnable, then empties
     * the list. Without authorization, the list is kept for a later call.
     */
    public void sendUnsentRequests() {
        Log.d(TAG, "Try to send unsent requests 1");
        if (isAuthorized) {
            Log.d(TAG, "Try to send unsent requests 2");
            for (BaseRequestProcessor request: unsentRequests) {
                Log.d(TAG, "Try to send unsent requests 3, request code = " + request.ralmerexRunnable.getCode());
                request.doJob(request.ralmerexRunnable);
            }
            unsentRequests.clear();
        }
    }

    /**
     * Waits time seconds before running. The Realm instance is opened and closed inside the same
     * run, and any exception is only logged.
     */
    public void login(long time) {
        Observable.create(subscriber -> {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                RalmerexAuth auth = RealmHelper.getAuth(realm);
                String login = "", password = "";
                String token = Utils.readToken();

                // Log in with stored credentials or a saved token
                if(NetworkUtils.isConnected() && (auth != null && !Utils.isNullOrEmpty(auth.getLogin())
                        && !Utils.isNullOrEmpty(auth.getPassword()) || !Utils.isNullOrEmpty(token))) {
                    if(auth != null) {
                        if(!Utils.isNullOrEmpty(auth.getLogin()))
                            login = auth.getLogin();
                        if(!Utils.isNullOrEmpty(auth.getPassword()))
                            password = auth.getPassword();
                    }
                    Object[] object = {login, password};
                    new ApiLoginRequest().processRequest(object);
                }
            } catch (Exception e) {
                Log.e("TAG", "Login error = " + e.toString());
            } finally {
                if (realm != null)
                    realm.close();
            }
        }).delaySubscription(time, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "rxReconnect onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "rxReconnect onError");
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.d(TAG, "rxReconnect onNext");
                    }
                });
    }

    /**
     * Closing fires onClose, which clears isAuthorized and posts a state event. The closed client
     * is kept, so connect later replaces it.
     */
    public void disconnect() {
        if (webSocketClient != null)
            webSocketClient.close();
    }

    public void connect() {
        try {
            // Equivalent to "no client, or a client that is not open".
            if ((webSocketClient != null && !webSocketClient.isOpen()) || webSocketClient == null) {
                if (webSocketClient != null) {
                    // A closed client is never reopened. A new one is built, but only if neither
                    // the library nor the connecting flag reports a handshake in progress.
                    if (!webSocketClient.isConnecting() && !connecting) {
                        initWebSocket();
                        Log.d(TAG, "connect 1");
                    }
                } else {
                    initWebSocket();
                    Log.d(TAG, "connect 2");
                }
            }
        } catch (Exception ex) {
            // Failures, including URISyntaxException from initWebSocket, are only logged.
            Log.e(TAG, "Connect error, ex = " + ex);
        }
    }

    /**
     * Each run is delayed 15 seconds, and both handlers call ping() again, so one
     * self-rescheduling loop keeps going. For example, if the client has closed, the error handler
     * calls connect() and schedules the next ping 15 seconds later.
     */
    private void ping() {
        ping = true;

        // Sends a ping every 15 seconds; on failure tries to reconnect
        Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                if (webSocketClient != null && webSocketClient.isOpen()) {
                    // A ping envelope carries only its code and no messageData.
                    BaseRalmerexProto.BaseRalmerex baseRalmerex = BaseRalmerexProto.BaseRalmerex.newBuilder()
                            .setCode(CodeProto.Code.PING_REQUEST)
                            .build();

                    webSocketClient.send(baseRalmerex.toByteArray());

                    subscriber.onNext(true);
                } else
                    subscriber.onError(new Throwable("Send ping error, no internet"));

                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .delaySubscription(15, TimeUnit.SECONDS)
                .subscribe(success -> {
                        Log.d(TAG, "Send ping success");
                    ping();
                }, error -> {
                        Log.e(TAG, "Send ping error");
                    connect();
                    ping();
                });
    }

    /**
     * Returns an unconnected socket from a TLS context whose trust comes only from the bundled BKS
     * keystore, or null if any step fails.
     */
    private Socket getSSLSocket() {
        SSLContext sc = null;
        try {

            // Trust store bundled with the app
            final KeyStore localTrustStore = KeyStore.getInstance("BKS");
            final InputStream in = RalmerexApp.globalContext.getResources().openRawResource(R.raw.keystore123);
            try {
                // Loading needs the keystore's password, and the stream is closed whatever the
                // outcome.
                localTrustStore.load(in, "password".toCharArray());
            } finally {
                in.close();
            }

            final TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            tmf.init(localTrustStore);

            origTrustmanager = (X509TrustManager) tmf.getTrustManagers()[0];

            // The wrapper adds logging only. It rethrows each CertificateException, so a failed
            // check still aborts the handshake.
            final TrustManager[] wrappedTrustManagers = {
                    new X509TrustManager() {
                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return origTrustmanager.getAcceptedIssuers();
                        }

                        @Override
                        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            try {
                                origTrustmanager.checkClientTrusted(certs, authType);
                            } catch (CertificateException e) {
                                Log.e("SSL", "checkClientTrusted failed, error = " + e.toString());
                                throw e;
                            }
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                            try {
                                origTrustmanager.checkServerTrusted(certs, authType);
                            } catch (CertificateException e) {
                                Log.e("SSL", "checkServerTrusted failed, error = " + e.toString());
                                throw e;
                            }
                        }
                    }
            };

            sc = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered, and a null SecureRandom
            // lets TLS use its default.
            sc.init(null, wrappedTrustManagers, null);
        } catch (Exception ex) {
            Log.e("SSL", "Exception, ex=" + ex);
        }

        if(sc == null)
            return null;

        Socket socket = null;
        try {
            // createSocket() with no arguments returns an unconnected socket, which the WebSocket
            // client connects itself.
            socket = sc.getSocketFactory().createSocket();
        } catch (Exception ex) {
            Log.e("WSS", "Exception, ex=" + ex);
        }

        return socket;
    }

    /**
     * Sent to EventBus subscribers inside NetworkStateChangeEvent.
     */
    public enum NetworkState {
        NO_CONNECTION,
        NO_SERVER,
        CONNECTED
    }

    /**
     * Immutable event that carries the new state from onOpen and onClose.
     */
    public static class NetworkStateChangeEvent {
        private NetworkState newState;

        public NetworkStateChangeEvent(NetworkState newState) {
            this.newState = newState;
        }

        public NetworkState getNewState() {
            return newState;
        }
    }
}
