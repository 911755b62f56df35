// Stand-in for outside code (com.sun.image.codec.jpeg.JPEGEncodeParam), written from this project's callers; see the class comment.
package com.sun.image.codec.jpeg;

/**
 * Stand-in for the old JDK JPEG codec's encode parameters (outside code, not part of this
 * project). It carries the compression quality that JPEGImageEncoder hands to the
 * javax.imageio JPEG writer.
 */
public interface JPEGEncodeParam {

    /**
     * @param quality 0 (smallest file) to 1 (best quality)
     * @param forceBaseline kept for the callers; the javax.imageio writer picks its own tables
     */
    public void setQuality(float quality, boolean forceBaseline);

    public float getQuality();
}
