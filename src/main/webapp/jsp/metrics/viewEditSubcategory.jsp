<%--
  The tests of one metrics category and the buyer's weight of each (screen
  /jsp/metrics/viewEditSubcategory.jsp, filled by MetricsSetupPresenter.viewEditSubcategory): the
  weights page with the category's tests alone.
--%><jsp:include page="/jsp/metrics/listMetricsCategory.jsp"/>
