package com.zalvoto.supplyWeb.util;

import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ImageResizer converts JPEG files. It reads the image from a file using a
 * FileInputStream. Use one of the scale methods to get the image size changed
 * and written back to the file. Use one of the sendToFile methods to send to output.
 */
public class ImageResizer {

  private BufferedImage bi = null;
  private String inFile;

  public ImageResizer(String inFile)
          throws IOException, ImageFormatException {
    this.inFile = inFile;

    FileInputStream fis = new FileInputStream(inFile);

    JPEGImageDecoder decoder = JPEGCodec.createJPEGDecoder(fis);
    bi = decoder.decodeAsBufferedImage();
    fis.close();

  }

  public int getHeight() {
    return bi.getHeight();
  }

  public int getWidth() {
    return bi.getWidth();
  }

  /**
   * Scales image height.
   */
  public void scaleHeight(int height) {
    double scale = (double) height / bi.getHeight();

    scalePercent(scale);

  }

  /**
   * Scales image width.
   */
  public void scaleWidth(int width) {
    double scale = (double) width / bi.getWidth();

    scalePercent(scale);
    // save the image back to its file
    try {
      sendToFile(inFile);
    } catch (IOException ioe) {
      Debug.println(Debug.ERROR, "Could not save logo file" + ioe );
    }
    
  }

  /**
   * Scales the image by a scale.
   */
  public void scalePercent(double scale) {
    if (scale > 0.0 && scale != 1.0) {
      AffineTransformOp op = new AffineTransformOp(AffineTransform.getScaleInstance(scale, scale),
                                                   null);
      bi = op.filter(bi, null);
      try {
        sendToFile(inFile);
      } catch (IOException ioe) {
        Debug.println(Debug.ERROR, "Could not save logo file" + ioe );
      }
    }
  }


  /**
   * Sends image to the file at maximum quality.
   */
  public void sendToFile(String fileName)
          throws IOException {
    sendToFile(fileName, 1);
  }

  /**
   * Sends image to the file at the given quality.
   *
   * @param quality
   *     the lower the number (0 to 1) the lower the quality. 1 is maximum quality.
   */
  public void sendToFile(String outFile,
                         float quality)
          throws IOException {

    if (quality < 0.0f) {
      quality = 0.0f;
    }
    if (quality > 1.0f) {
      quality = 1.0f;
    }

    FileOutputStream out = new FileOutputStream(outFile);

    JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
    JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(bi);
    param.setQuality(quality, false);
    encoder.encode(bi, param);
    out.close();

  }

}
