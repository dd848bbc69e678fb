/*
 * Common entry point for request classes, taking untyped positional arguments.
 */
package com.ralmerex.app.api.request;

public interface IRequest {

    void processRequest(Object[] args);

}
