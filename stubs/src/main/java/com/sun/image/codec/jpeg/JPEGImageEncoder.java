// Stand-in for outside code (com.sun.image.codec.jpeg.JPEGImageEncoder), written from this project's callers; see the class comment.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Stand-in for the old JDK JPEG encoder (outside code, not part of this project); see JPEGCodec.
 */
public interface JPEGImageEncoder {

    public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi);

    public void encode(BufferedImage bi, JPEGEncodeParam param) throws IOException;
}
