// Stand-in for the ad SDK's parameters of the old rewarded video ad (the ad service is not rebuilt).
package com.vivo.mobilead.video;

public class VideoAdParams {
    final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
