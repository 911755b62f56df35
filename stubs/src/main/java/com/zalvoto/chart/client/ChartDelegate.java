// Stand-in for outside code (com.zalvoto.chart.client.ChartDelegate), written from this project's callers; see the class comment.
package com.zalvoto.chart.client;

import com.zalvoto.chart.service.Chart;
import com.zalvoto.chart.service.ChartPropertyBean;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the client of the remote chart service (outside code, not part of this
 * project). SupplyWebServlet points it at the service by host and port; this stand-in runs in
 * the web application itself and draws no data: each generate() stores a blank white PNG of
 * the size asked for in the ChartPropertyBean under a new id, which getChart() returns.
 */
public class ChartDelegate {

    /** Size of the image for an id that generate() never gave out. */
    private static final int DEFAULT_WIDTH = 400;
    private static final int DEFAULT_HEIGHT = 300;
    /** The oldest charts are dropped beyond this many, as the pages fetch them at once. */
    private static final int MAX_CHARTS = 500;

    private static ChartDelegate instance = null;

    private String host = null;
    private int port = -1;
    private boolean initialised = false;
    private long lastChartId = 0;
    private Map charts = new LinkedHashMap() {
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > MAX_CHARTS;
        }
    };

    private ChartDelegate() {
    }

    public static synchronized ChartDelegate getInstance() {
        if (instance == null) {
            instance = new ChartDelegate();
        }
        return instance;
    }

    public static void init(String host, int port) {
        ChartDelegate delegate = getInstance();
        synchronized (delegate) {
            delegate.host = host;
            delegate.port = port;
            delegate.initialised = true;
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getRemoteName() {
        return "ChartService (in-process stand-in, blank images)";
    }

    public boolean isServiceRunning() {
        return initialised;
    }

    public long generate(ChartPropertyBean bean, double[] values, String[] labels, String[] urls) {
        return store(bean);
    }

    public long generate(ChartPropertyBean bean, long[] values, String[] labels, String[] urls) {
        return store(bean);
    }

    public long generate(ChartPropertyBean bean, double[][] values, String[] labels,
                         String[] seriesLabels, String[] urls) {
        return store(bean);
    }

    /**
     * @return the chart stored under the id, or a blank chart of the default size for an id
     *     generate() never gave out (AbstractXmlBuilder asks for id 0 for long values)
     */
    public synchronized Chart getChart(long chartId) {
        Chart chart = (Chart) charts.get(new Long(chartId));
        if (chart == null) {
            chart = new Chart(chartId, blankPng(DEFAULT_WIDTH, DEFAULT_HEIGHT), "image/png");
        }
        return chart;
    }

    private synchronized long store(ChartPropertyBean bean) {
        long chartId = ++lastChartId;
        charts.put(new Long(chartId), new Chart(chartId, blankPng(bean.getWidth(), bean.getHeight()), "image/png"));
        return chartId;
    }

    private static byte[] blankPng(int width, int height) {
        BufferedImage image = new BufferedImage(Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException("could not encode a PNG: " + e.getMessage());
        }
        return out.toByteArray();
    }
}
