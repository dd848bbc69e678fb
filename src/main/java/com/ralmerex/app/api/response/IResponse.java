/*
 * Common entry point that ResponseFactory calls with each parsed reply payload.
 */
package com.ralmerex.app.api.response;

import com.google.protobuf.GeneratedMessage;

public interface IResponse {
    void processResponse(GeneratedMessage message) throws Exception;
}
