/*
 * Drives a second account over a raw WebSocket for tests that need two users. The constructor
 * connects, registers a device and blocks until the registration response supplies the account
 * details. Incoming binary frames are parsed into BaseRalmerex envelopes and appended to a list
 * from the socket thread. await polls that list through ServerTest.waitUntil and removes the
 * envelope it returns, so each envelope is handed out at most once.
 */
package com.ralmerex.app;

import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

import protos.generated.AccountDetailsProto.AccountDetails;
import protos.generated.BaseRalmerexProto.BaseRalmerex;
import protos.generated.CodeProto.Code;
import protos.generated.CreatePostRequestProto.CreatePostRequest;
import protos.generated.DeviceRegistrationRequestProto.DeviceRegistrationRequest;
import protos.generated.DeviceRegistrationResponseProto.DeviceRegistrationResponse;
import protos.generated.DeviceTypeProto.DeviceType;
import protos.generated.MakePostResponseProto.MakePostResponse;
import protos.generated.PostTypeProto.PostType;

/**
 * The other side of a two-user job: a second account that speaks the protocol straight to the
 * server stand-in, and keeps every envelope the server sends it.
 */
public class OtherUser {
    /**
     * Written by the socket thread and scanned or shrunk by await; both lock the list itself, so
     * any other reader should synchronize on it too.
     */
    public final List<BaseRalmerex> received = new ArrayList<>();
    public final AccountDetails account;
    private final WebSocketClient client;

    public OtherUser(String socketUrl, String name) throws Exception {
        client = new WebSocketClient(new URI(socketUrl), new Draft_17()) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                try {
                    // A frame that does not parse as a BaseRalmerex is never added to the list.
                    BaseRalmerex envelope = BaseRalmerex.parseFrom(ByteString.copyFrom(bytes));
                    synchronized (received) {
                        received.add(envelope);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // connectBlocking returns false when the connection fails, and the assertion then stops
        // construction before any registration is sent.
        assertTrue("other user connects", client.connectBlocking());
        send(Code.DEVICE_REGISTRATION_REQUEST, DeviceRegistrationRequest.newBuilder()
                .setUserName(name).setPhone("+15550199").setDeviceType(DeviceType.ANDROID).build());
        // The constructor waits here, so account is set only once the server has answered the
        // registration.
        account = DeviceRegistrationResponse.parseFrom(await(Code.DEVICE_REGISTRATION_RESPONSE).getMessageData())
                .getAccountDetails();
    }

    public String uid() {
        // The uid sits two profile levels down in the account details.
        return account.getProfile().getProfile().getUid();
    }

    public void send(Code code, GeneratedMessage message) {
        // Each message is wrapped in an envelope that carries its code and its serialized bytes.
        client.send(BaseRalmerex.newBuilder().setCode(code).setMessageData(message.toByteString()).build().toByteArray());
    }

    /** Waits for the first envelope with the code that also passes the test, and takes it out. */
    public BaseRalmerex await(Code code, Predicate<BaseRalmerex> test) {
        // A one-element array lets the lambda hand back the match, since captured locals must be
        // effectively final.
        BaseRalmerex[] found = new BaseRalmerex[1];
        ServerTest.waitUntil(code.name() + " for the other user", () -> {
            synchronized (received) {
                for (BaseRalmerex envelope : received) {
                    if (envelope.getCode() == code && test.test(envelope)) {
                        found[0] = envelope;
                        // Removing inside the for-each is followed straight away by return, so
                        // iteration stops before the list is touched again.
                        received.remove(envelope);
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    public BaseRalmerex await(Code code) {
        // Takes the oldest queued envelope with that code, whatever it holds.
        return await(code, envelope -> true);
    }

    /** A text post of this user, made straight through the protocol; returns its uid. */
    public String post(String text) throws Exception {
        // The nanoTime-based temp id lets the response to this request be picked out from other
        // post responses.
        String temp = "temp" + System.nanoTime();
        send(Code.CREATE_POST_REQUEST, CreatePostRequest.newBuilder().setTempId(temp).setContent(text)
                .setType(PostType.Text).build());
        return MakePostResponse.parseFrom(await(Code.CREATE_POST_RESPONSE,
                e -> parses(e.getMessageData(), temp)).getMessageData()).getPostUid();
    }

    /**
     * Data that fails to parse counts as no match, so such envelopes stay queued for other awaits.
     */
    private static boolean parses(ByteString data, String temp) {
        try {
            return MakePostResponse.parseFrom(data).getTempId().equals(temp);
        } catch (Exception e) {
            return false;
        }
    }

    public void close() {
        client.close();
    }
}
