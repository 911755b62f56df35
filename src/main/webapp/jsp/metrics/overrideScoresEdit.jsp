<%--
  One supplier's scores to override (screen /jsp/metrics/overrideScoresEdit.jsp, filled by
  MetricsPresenter.overrideScoresEdit from "historyId" and "ezBuyerSupplierId"): the scores page.
--%><jsp:include page="/jsp/metrics/metricsScoresList.jsp"/>
