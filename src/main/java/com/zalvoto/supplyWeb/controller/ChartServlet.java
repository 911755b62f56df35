package com.zalvoto.supplyWeb.controller;

import com.zalvoto.chart.client.ChartDelegate;
import com.zalvoto.chart.service.Chart;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Provides charts to the browser.
 */
public class ChartServlet extends HttpServlet {

    /* called by the Servlet engine when a get/post is received. */
    public final void doGet(HttpServletRequest request,
                            HttpServletResponse response)
        throws ServletException, IOException {

        handleRequest(request, response);
    }

    /* called by the Servlet engine when a get/post is received. */
    public final void doPost(HttpServletRequest request,
                             HttpServletResponse response)
        throws ServletException, IOException {

        handleRequest(request, response);
    }

    private void handleRequest(HttpServletRequest request,
                               HttpServletResponse response)
        throws ServletException, IOException {

        // The content type is taken from the chart itself.
        Debug.println(Debug.INFO, "chart requested");

        String  saveDirectory = null;

        HashMap requestParams;

        requestParams = ServletUtil.getRequestParameters
            (request, saveDirectory);

        // Get the value of the first parameter in the list.
        String[] chartId = (String[]) requestParams.values().iterator()
            .next();

        Chart chart = ChartDelegate.getInstance().getChart
            (Long.parseLong(chartId[0]));

        byte[] imageData = chart.getBytes();
        response.setContentType(chart.getMimeType());
        response.setContentLength(imageData.length);
        ServletOutputStream os = response.getOutputStream();
        os.write(imageData, 0, imageData.length);
        response.flushBuffer();

        Debug.println(Debug.INFO, "chart delivered");
    }
}
