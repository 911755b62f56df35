package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Stand-in for the old JDK JPEG decoder (outside code, not part of this project); see JPEGCodec.
 */
public interface JPEGImageDecoder {

    public BufferedImage decodeAsBufferedImage() throws IOException, ImageFormatException;
}
