package com.zalvoto.supplyWeb.metrics.dao.swEnum;

public class MeCategoryEnumLoader {
}
