/*
 * Stand-in for the HYKB SDK (no registry serves it): the parameters of UnionFcmSDK.init.
 */
package com.m3839.sdk.single;

public class UnionFcmParam {
    private final String gameId;
    private final int orientation;

    private UnionFcmParam(String gameId, int orientation) {
        this.gameId = gameId;
        this.orientation = orientation;
    }

    public String getGameId() { return gameId; }

    public static class Builder {
        private String gameId;
        private int orientation;

        public Builder setGameId(String gameId) { this.gameId = gameId; return this; }
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
        public UnionFcmParam build() { return new UnionFcmParam(gameId, orientation); }
    }
}
