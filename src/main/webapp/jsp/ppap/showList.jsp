<%-- The list of PPAPs (screen /jsp/ppap/showList.jsp, filled by PpapPresenter.showList): the page of showEdit.jsp. --%><%@ include file="showEdit.jsp" %>
