// Stand-in for outside code (com.zalvoto.chart.service.Chart), written from this project's callers; see the class comment.
package com.zalvoto.chart.service;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * Stand-in for the chart service's rendered chart (outside code, not part of this project):
 * the image bytes with their MIME type, as ChartServlet sends them and AbstractXmlBuilder saves
 * them for PDF output.
 */
public class Chart implements Serializable {

    private long chartId;
    private byte[] bytes;
    private String mimeType;

    public Chart(long chartId, byte[] bytes, String mimeType) {
        this.chartId = chartId;
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    public long getChartId() {
        return chartId;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Writes the image into the given directory as chart-ID.png (or .jpg/.gif by MIME type).
     *
     * @return the file written
     */
    public File saveToFile(File directory) throws IOException {
        String ext = mimeType.startsWith("image/") ? mimeType.substring(6) : "bin";
        if (ext.equals("jpeg")) {
            ext = "jpg";
        }
        File file = new File(directory, "chart-" + chartId + "." + ext);
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return file;
    }
}
