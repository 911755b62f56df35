package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter for EZ_PROCESS_PERF queries: each column has an operator, defaulting to IS_EQUAL against
 * the inherited bean value, and a collection of values used by the set operators.
 */
public class EzProcessPerfFilterBean extends EzProcessPerfBean
{
	// EzProcessPerf.EZ_PROCESS_PERF_ID
	protected FilterBeanOp opEzProcessPerfId = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.CREATE_USER_ID
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.CREATE_TS
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.UPDATE_USER_ID
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.UPDATE_TS
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.CLASS_NM
	protected FilterBeanOp opClassNm = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.METHOD_NM
	protected FilterBeanOp opMethodNm = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.PROCESS_NM
	protected FilterBeanOp opProcessNm = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.JSP_NM
	protected FilterBeanOp opJspNm = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.AVERAGE_TIME_NO
	protected FilterBeanOp opAverageTimeNo = FilterBeanOp.IS_EQUAL;
	// EzProcessPerf.TIMES_ACCESS_NO
	protected FilterBeanOp opTimesAccessNo = FilterBeanOp.IS_EQUAL;

	// value sets used with the set operations
	protected Collection colEzProcessPerfId = new ArrayList();
	/**
	 * Each collection starts empty and is only emptied again by resetOps; values added through the
	 * add methods accumulate across calls, duplicates included.
	 */
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colClassNm = new ArrayList();
	protected Collection colMethodNm = new ArrayList();
	protected Collection colProcessNm = new ArrayList();
	protected Collection colJspNm = new ArrayList();
	protected Collection colAverageTimeNo = new ArrayList();
	protected Collection colTimesAccessNo = new ArrayList();

	/*
	//  Begin EzProcessPerfId
	*/

	/*
	//  Begin opEzProcessPerfId
	*/
	public void setOpEzProcessPerfId(FilterBeanOp op)
	{
		opEzProcessPerfId = op;
	}

	/**get the EzProcessPerfId operation*/
	public FilterBeanOp getOpEzProcessPerfId()
	{
		return opEzProcessPerfId;
	}
	/*
	//  End opEzProcessPerfId
	*/

	/*
	//  Begin add EzProcessPerfId()
	*/
	public void addEzProcessPerfId(long in)
	{
		// Boxed so the long id can sit in the same collection as values added through the Long and
		// Collection overloads.
		colEzProcessPerfId.add(new Long(in));
	}

	public void addEzProcessPerfId(Long in)
	{
		colEzProcessPerfId.add(in);
	}

	public void addEzProcessPerfId(Collection in)
	{
		// Copies the elements; later changes to the passed collection do not reach the filter, but
		// null elements are kept.
		colEzProcessPerfId.addAll(in);
	}
	/*
	//  End add EzProcessPerfId()
	*/

	/*
	//  Begin get EzProcessPerfId param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getEzProcessPerfIdParams()
	{
		// The live collection is returned, so a caller that changes it changes the filter.
		return colEzProcessPerfId;
	}
	/*
	//  End get EzProcessPerfId param
	*/
	/*
	//  End EzProcessPerfId
	*/

	/*
	//  Begin CreateUserId
	*/

	/*
	//  Begin opCreateUserId
	*/
	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}

	/**get the CreateUserId operation*/
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}
	/*
	//  End opCreateUserId
	*/

	/*
	//  Begin add CreateUserId()
	*/
	public void addCreateUserId(Long in)
	{
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll(in);
	}
	/*
	//  End add CreateUserId()
	*/

	/*
	//  Begin get CreateUserId param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}
	/*
	//  End get CreateUserId param
	*/
	/*
	//  End CreateUserId
	*/

	/*
	//  Begin CreateTs
	*/

	/*
	//  Begin opCreateTs
	*/
	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}

	/**get the CreateTs operation*/
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}
	/*
	//  End opCreateTs
	*/

	/*
	//  Begin add CreateTs()
	*/
	public void addCreateTs(EzDate in)
	{
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}
	/*
	//  End add CreateTs()
	*/

	/*
	//  Begin get CreateTs param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}
	/*
	//  End get CreateTs param
	*/
	/*
	//  End CreateTs
	*/

	/*
	//  Begin UpdateUserId
	*/

	/*
	//  Begin opUpdateUserId
	*/
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}

	/**get the UpdateUserId operation*/
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}
	/*
	//  End opUpdateUserId
	*/

	/*
	//  Begin add UpdateUserId()
	*/
	public void addUpdateUserId(Long in)
	{
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll(in);
	}
	/*
	//  End add UpdateUserId()
	*/

	/*
	//  Begin get UpdateUserId param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}
	/*
	//  End get UpdateUserId param
	*/
	/*
	//  End UpdateUserId
	*/

	/*
	//  Begin UpdateTs
	*/

	/*
	//  Begin opUpdateTs
	*/
	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}

	/**get the UpdateTs operation*/
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}
	/*
	//  End opUpdateTs
	*/

	/*
	//  Begin add UpdateTs()
	*/
	public void addUpdateTs(EzDate in)
	{
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}
	/*
	//  End add UpdateTs()
	*/

	/*
	//  Begin get UpdateTs param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}
	/*
	//  End get UpdateTs param
	*/
	/*
	//  End UpdateTs
	*/

	/*
	//  Begin ClassNm
	*/

	/*
	//  Begin opClassNm
	*/
	public void setOpClassNm(FilterBeanOp op)
	{
		opClassNm = op;
	}

	/**get the ClassNm operation*/
	public FilterBeanOp getOpClassNm()
	{
		return opClassNm;
	}
	/*
	//  End opClassNm
	*/

	/*
	//  Begin add ClassNm()
	*/
	public void addClassNm(String in)
	{
		colClassNm.add(in);
	}

	public void addClassNm(Collection in)
	{
		colClassNm.addAll(in);
	}
	/*
	//  End add ClassNm()
	*/

	/*
	//  Begin get ClassNm param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getClassNmParams()
	{
		return colClassNm;
	}
	/*
	//  End get ClassNm param
	*/
	/*
	//  End ClassNm
	*/

	/*
	//  Begin MethodNm
	*/

	/*
	//  Begin opMethodNm
	*/
	public void setOpMethodNm(FilterBeanOp op)
	{
		opMethodNm = op;
	}

	/**get the MethodNm operation*/
	public FilterBeanOp getOpMethodNm()
	{
		return opMethodNm;
	}
	/*
	//  End opMethodNm
	*/

	/*
	//  Begin add MethodNm()
	*/
	public void addMethodNm(String in)
	{
		colMethodNm.add(in);
	}

	public void addMethodNm(Collection in)
	{
		colMethodNm.addAll(in);
	}
	/*
	//  End add MethodNm()
	*/

	/*
	//  Begin get MethodNm param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getMethodNmParams()
	{
		return colMethodNm;
	}
	/*
	//  End get MethodNm param
	*/
	/*
	//  End MethodNm
	*/

	/*
	//  Begin ProcessNm
	*/

	/*
	//  Begin opProcessNm
	*/
	public void setOpProcessNm(FilterBeanOp op)
	{
		opProcessNm = op;
	}

	/**get the ProcessNm operation*/
	public FilterBeanOp getOpProcessNm()
	{
		return opProcessNm;
	}
	/*
	//  End opProcessNm
	*/

	/*
	//  Begin add ProcessNm()
	*/
	public void addProcessNm(String in)
	{
		colProcessNm.add(in);
	}

	public void addProcessNm(Collection in)
	{
		colProcessNm.addAll(in);
	}
	/*
	//  End add ProcessNm()
	*/

	/*
	//  Begin get ProcessNm param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getProcessNmParams()
	{
		return colProcessNm;
	}
	/*
	//  End get ProcessNm param
	*/
	/*
	//  End ProcessNm
	*/

	/*
	//  Begin JspNm
	*/

	/*
	//  Begin opJspNm
	*/
	public void setOpJspNm(FilterBeanOp op)
	{
		opJspNm = op;
	}

	/**get the JspNm operation*/
	public FilterBeanOp getOpJspNm()
	{
		return opJspNm;
	}
	/*
	//  End opJspNm
	*/

	/*
	//  Begin add JspNm()
	*/
	public void addJspNm(String in)
	{
		colJspNm.add(in);
	}

	public void addJspNm(Collection in)
	{
		colJspNm.addAll(in);
	}
	/*
	//  End add JspNm()
	*/

	/*
	//  Begin get JspNm param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getJspNmParams()
	{
		return colJspNm;
	}
	/*
	//  End get JspNm param
	*/
	/*
	//  End JspNm
	*/

	/*
	//  Begin AverageTimeNo
	*/

	/*
	//  Begin opAverageTimeNo
	*/
	public void setOpAverageTimeNo(FilterBeanOp op)
	{
		opAverageTimeNo = op;
	}

	/**get the AverageTimeNo operation*/
	public FilterBeanOp getOpAverageTimeNo()
	{
		return opAverageTimeNo;
	}
	/*
	//  End opAverageTimeNo
	*/

	/*
	//  Begin add AverageTimeNo()
	*/
	public void addAverageTimeNo(Long in)
	{
		colAverageTimeNo.add(in);
	}

	public void addAverageTimeNo(Collection in)
	{
		colAverageTimeNo.addAll(in);
	}
	/*
	//  End add AverageTimeNo()
	*/

	/*
	//  Begin get AverageTimeNo param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getAverageTimeNoParams()
	{
		return colAverageTimeNo;
	}
	/*
	//  End get AverageTimeNo param
	*/
	/*
	//  End AverageTimeNo
	*/

	/*
	//  Begin TimesAccessNo
	*/

	/*
	//  Begin opTimesAccessNo
	*/
	public void setOpTimesAccessNo(FilterBeanOp op)
	{
		opTimesAccessNo = op;
	}

	/**get the TimesAccessNo operation*/
	public FilterBeanOp getOpTimesAccessNo()
	{
		return opTimesAccessNo;
	}
	/*
	//  End opTimesAccessNo
	*/

	/*
	//  Begin add TimesAccessNo()
	*/
	public void addTimesAccessNo(Long in)
	{
		colTimesAccessNo.add(in);
	}

	public void addTimesAccessNo(Collection in)
	{
		colTimesAccessNo.addAll(in);
	}
	/*
	//  End add TimesAccessNo()
	*/

	/*
	//  Begin get TimesAccessNo param
	*/
	/*
		return the collection of a set of values, used with
		isInSet or isNotInSet ops.
	*/
	public Collection getTimesAccessNoParams()
	{
		return colTimesAccessNo;
	}
	/*
	//  End get TimesAccessNo param
	*/
	/*
	//  End TimesAccessNo
	*/
	//-----------------------------------------------------------------------
	// reset set operations to non-set ops, clear sets
	public void resetOps()
	{
		/*
		//  Begin EzProcessPerfId
		*/
			opEzProcessPerfId = FilterBeanOp.IS_EQUAL;
			// Restores each column to IS_EQUAL and empties its set; the inherited column values
			// themselves are left as they are.
			colEzProcessPerfId.clear();
		/*
		//  End EzProcessPerfId
		*/
		/*
		//  Begin CreateUserId
		*/
			opCreateUserId = FilterBeanOp.IS_EQUAL;
			colCreateUserId.clear();
		/*
		//  End CreateUserId
		*/
		/*
		//  Begin CreateTs
		*/
			opCreateTs = FilterBeanOp.IS_EQUAL;
			colCreateTs.clear();
		/*
		//  End CreateTs
		*/
		/*
		//  Begin UpdateUserId
		*/
			opUpdateUserId = FilterBeanOp.IS_EQUAL;
			colUpdateUserId.clear();
		/*
		//  End UpdateUserId
		*/
		/*
		//  Begin UpdateTs
		*/
			opUpdateTs = FilterBeanOp.IS_EQUAL;
			colUpdateTs.clear();
		/*
		//  End UpdateTs
		*/
		/*
		//  Begin ClassNm
		*/
			opClassNm = FilterBeanOp.IS_EQUAL;
			colClassNm.clear();
		/*
		//  End ClassNm
		*/
		/*
		//  Begin MethodNm
		*/
			opMethodNm = FilterBeanOp.IS_EQUAL;
			colMethodNm.clear();
		/*
		//  End MethodNm
		*/
		/*
		//  Begin ProcessNm
		*/
			opProcessNm = FilterBeanOp.IS_EQUAL;
			colProcessNm.clear();
		/*
		//  End ProcessNm
		*/
		/*
		//  Begin JspNm
		*/
			opJspNm = FilterBeanOp.IS_EQUAL;
			colJspNm.clear();
		/*
		//  End JspNm
		*/
		/*
		//  Begin AverageTimeNo
		*/
			opAverageTimeNo = FilterBeanOp.IS_EQUAL;
			colAverageTimeNo.clear();
		/*
		//  End AverageTimeNo
		*/
		/*
		//  Begin TimesAccessNo
		*/
			opTimesAccessNo = FilterBeanOp.IS_EQUAL;
			colTimesAccessNo.clear();
		/*
		//  End TimesAccessNo
		*/
	}
	//-----------------------------------------------------------------------
	// string describing filter
	public String toString()
	{
		StringBuffer sb = new StringBuffer("EzProcessPerf filter:");

		// EzProcessPerf.EZ_PROCESS_PERF_ID
		if (	(EzProcessPerfId != -1L)
			||	(opEzProcessPerfId.equals(FilterBeanOp.IS_NULL))
			||	(opEzProcessPerfId.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("EzProcessPerfId=[");
			sb.append(getEzProcessPerfId());
			sb.append("];op=[");
			sb.append(opEzProcessPerfId.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.CREATE_USER_ID
		if (	(CreateUserId != null)
			||	(opCreateUserId.equals(FilterBeanOp.IS_NULL))
			||	(opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.CREATE_TS
		if (	(CreateTs != null)
			||	(opCreateTs.equals(FilterBeanOp.IS_NULL))
			||	(opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.UPDATE_USER_ID
		if (	(UpdateUserId != null)
			||	(opUpdateUserId.equals(FilterBeanOp.IS_NULL))
			||	(opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.UPDATE_TS
		if (	(UpdateTs != null)
			||	(opUpdateTs.equals(FilterBeanOp.IS_NULL))
			||	(opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.CLASS_NM
		if (	(ClassNm != null)
			||	(opClassNm.equals(FilterBeanOp.IS_NULL))
			||	(opClassNm.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("ClassNm=[");
			sb.append(getClassNm());
			sb.append("];op=[");
			sb.append(opClassNm.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.METHOD_NM
		if (	(MethodNm != null)
			||	(opMethodNm.equals(FilterBeanOp.IS_NULL))
			||	(opMethodNm.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("MethodNm=[");
			sb.append(getMethodNm());
			sb.append("];op=[");
			sb.append(opMethodNm.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.PROCESS_NM
		if (	(ProcessNm != null)
			||	(opProcessNm.equals(FilterBeanOp.IS_NULL))
			||	(opProcessNm.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("ProcessNm=[");
			sb.append(getProcessNm());
			sb.append("];op=[");
			sb.append(opProcessNm.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.JSP_NM
		if (	(JspNm != null)
			||	(opJspNm.equals(FilterBeanOp.IS_NULL))
			||	(opJspNm.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("JspNm=[");
			sb.append(getJspNm());
			sb.append("];op=[");
			sb.append(opJspNm.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.AVERAGE_TIME_NO
		if (	(AverageTimeNo != null)
			||	(opAverageTimeNo.equals(FilterBeanOp.IS_NULL))
			||	(opAverageTimeNo.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("AverageTimeNo=[");
			sb.append(getAverageTimeNo());
			sb.append("];op=[");
			sb.append(opAverageTimeNo.getOpName());
			sb.append("], ");
		}

		// EzProcessPerf.TIMES_ACCESS_NO
		if (	(TimesAccessNo != null)
			||	(opTimesAccessNo.equals(FilterBeanOp.IS_NULL))
			||	(opTimesAccessNo.equals(FilterBeanOp.IS_NOT_NULL))
			)
		{
			sb.append("TimesAccessNo=[");
			sb.append(getTimesAccessNo());
			sb.append("];op=[");
			sb.append(opTimesAccessNo.getOpName());
			sb.append("], ");
		}

		// Every listed column ends with ", ", so the text ends with ", ." when any column is shown
		// and with ":." when none is.
		sb.append('.');

		return sb.toString();
	}
	/**
	 * equals, delegated to the base bean
	 * @param obj The other base bean
	 *
	 * @return result of the base bean comparison
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		// Filter operators and value sets take no part in equality, so two filters with the same
		// column values but different operators compare equal.
		return super.equals(obj);
	}
	/**
	 * hash code, delegated to the base bean
	 * @return key
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Kept in step with equals so both use only the base bean's state.
		return super.hashCode();
	}
}
