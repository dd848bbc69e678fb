/*
 * Holds a protocol code and an optional byte payload for one unit of work; subclasses supply run
 * plus the success and error callbacks.
 */
package com.ralmerex.app.api;

import protos.generated.CodeProto;

public abstract class RalmerexRunnable {

    private CodeProto.Code code;
    private byte[] data;

    public RalmerexRunnable() {}

    public RalmerexRunnable(CodeProto.Code code) {
        this.code = code;
    }

    public RalmerexRunnable(byte[] data, CodeProto.Code code) {
        this.data = data;
        this.code = code;
    }

    public byte[] getData() {
        return data;
    }

    public void setCode(CodeProto.Code code) {
        this.code = code;
    }

    public CodeProto.Code getCode() {
        return code;
    }

    public abstract void error();

    /**
     * Result array; every request subclass below returns null or an empty array.
     */
    public abstract Object[] run() throws Exception;

    public abstract void success(Object[] args);
}
