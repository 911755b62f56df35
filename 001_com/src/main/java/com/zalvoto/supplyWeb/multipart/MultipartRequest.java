package com.zalvoto.supplyWeb.multipart;

public class MultipartRequest {
}
