// Stand-in for outside code (com.sun.image.codec.jpeg.ImageFormatException), written from this project's callers; see the class comment.
package com.sun.image.codec.jpeg;

/**
 * Stand-in for the old JDK JPEG codec's exception (outside code, not part of this project),
 * thrown when the input is not a JPEG image the decoder can read.
 */
public class ImageFormatException extends RuntimeException {

    public ImageFormatException(String message) {
        super(message);
    }
}
