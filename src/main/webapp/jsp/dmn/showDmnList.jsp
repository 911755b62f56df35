<%-- The list of discrepant material notices (screen /jsp/dmn/showDmnList.jsp, filled by DmnPresenter.showDmnList): the page of showDmn.jsp. --%><%@ include file="showDmn.jsp" %>
