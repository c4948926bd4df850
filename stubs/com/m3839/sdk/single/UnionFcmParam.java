/*
 * Stand-in for the HYKB SDK (no registry serves it): the parameters of UnionFcmSDK.init.
 */
package com.m3839.sdk.single;

public class UnionFcmParam {
    private final String gameId;

    private UnionFcmParam(String gameId) { this.gameId = gameId; }

    public String getGameId() { return gameId; }

    public static class Builder {
        private String gameId;

        public Builder setGameId(String gameId) { this.gameId = gameId; return this; }
        /** The stand-in shows no screens, so the orientation is not kept. */
        public Builder setOrientation(int orientation) { return this; }
        public UnionFcmParam build() { return new UnionFcmParam(gameId); }
    }
}
