// Stand-in for outside code (com.sun.image.codec.jpeg.JPEGCodec), written from this project's callers; see the class comment.
package com.sun.image.codec.jpeg;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;

/**
 * Stand-in for the old JDK JPEG codec (outside code, not part of this project; the JDK no
 * longer ships it). A small working replacement over javax.imageio: the decoder really reads
 * a JPEG stream, and the encoder really writes one at the quality set on its JPEGEncodeParam.
 */
public class JPEGCodec {

    /** Quality of a fresh JPEGEncodeParam, until setQuality is called. */
    private static final float DEFAULT_QUALITY = 0.75f;

    private JPEGCodec() {
    }

    public static JPEGImageDecoder createJPEGDecoder(InputStream in) {
        return new Decoder(in);
    }

    public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
        return new Encoder(out);
    }

    private static class Decoder implements JPEGImageDecoder {

        private InputStream in;

        Decoder(InputStream in) {
            this.in = in;
        }

        public BufferedImage decodeAsBufferedImage() throws IOException, ImageFormatException {
            Iterator readers = ImageIO.getImageReadersByFormatName("jpeg");
            if (!readers.hasNext()) {
                throw new IOException("no JPEG reader in javax.imageio");
            }
            ImageReader reader = (ImageReader) readers.next();
            ImageInputStream iis = ImageIO.createImageInputStream(in);
            try {
                reader.setInput(iis, true, true);
                // The reader tells whether the stream is JPEG only when it reads it.
                try {
                    return reader.read(0);
                } catch (IOException e) {
                    throw new ImageFormatException("Not a JPEG image: " + e.getMessage());
                } catch (IndexOutOfBoundsException e) {
                    throw new ImageFormatException("No image in the JPEG stream");
                }
            } finally {
                reader.dispose();
                iis.close();
            }
        }
    }

    private static class Param implements JPEGEncodeParam {

        private float quality = DEFAULT_QUALITY;
        private boolean forceBaseline = false;

        public void setQuality(float quality, boolean forceBaseline) {
            this.quality = quality;
            this.forceBaseline = forceBaseline;
        }

        public float getQuality() {
            return quality;
        }
    }

    private static class Encoder implements JPEGImageEncoder {

        private OutputStream out;

        Encoder(OutputStream out) {
            this.out = out;
        }

        public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi) {
            return new Param();
        }

        public void encode(BufferedImage bi, JPEGEncodeParam param) throws IOException {
            Iterator writers = ImageIO.getImageWritersByFormatName("jpeg");
            if (!writers.hasNext()) {
                throw new IOException("no JPEG writer in javax.imageio");
            }
            ImageWriter writer = (ImageWriter) writers.next();
            ImageWriteParam iwp = writer.getDefaultWriteParam();
            float quality = param == null ? DEFAULT_QUALITY : param.getQuality();
            iwp.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            iwp.setCompressionQuality(Math.max(0.0f, Math.min(1.0f, quality)));
            ImageOutputStream ios = ImageIO.createImageOutputStream(out);
            try {
                writer.setOutput(ios);
                writer.write(null, new IIOImage(toRgb(bi), null, null), iwp);
                ios.flush();
            } finally {
                writer.dispose();
                ios.close();
            }
        }

        /**
         * JPEG has no alpha channel: images with one (a scaled image may get one) are drawn
         * onto a plain RGB image first.
         */
        private static BufferedImage toRgb(BufferedImage bi) {
            if (!bi.getColorModel().hasAlpha()) {
                return bi;
            }
            BufferedImage rgb = new BufferedImage(bi.getWidth(), bi.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = rgb.createGraphics();
            g.drawImage(bi, 0, 0, java.awt.Color.WHITE, null);
            g.dispose();
            return rgb;
        }
    }
}
