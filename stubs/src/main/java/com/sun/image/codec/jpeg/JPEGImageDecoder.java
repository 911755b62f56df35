// Stand-in for outside code (com.sun.image.codec.jpeg.JPEGImageDecoder), written from this project's callers; see the class comment.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Stand-in for the old JDK JPEG decoder (outside code, not part of this project); see JPEGCodec.
 */
public interface JPEGImageDecoder {

    public BufferedImage decodeAsBufferedImage() throws IOException, ImageFormatException;
}
