<%--
  The overridden scores of a metrics history (screen /jsp/metrics/viewOverride.jsp, filled by
  MetricsPresenter.viewOverride): the scores page with those scores alone.
--%><jsp:include page="/jsp/metrics/transMetricsScoresList.jsp"/>
