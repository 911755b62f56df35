/*
 * Supplies the SQL Server select text for the instruction-step DAO, using the same three-table
 * join on instruction id and step id as the Oracle variant. Both queries wrap the join in a
 * derived table aliased x, which SQL Server requires, so the where and order by text from the base
 * class can use bare column names on either database.
 */
package com.zalvoto.supplyWeb.dao.hl;

/*
 * Note: the select joins used in these methods do not contain the 
 * SQL Server specific lock syntax
 */
public class HlInstructionStepViewDaoSqlServer 
    extends HlInstructionStepViewDaoImpl
{
    public HlInstructionStepViewDaoSqlServer() 
    {
        super();
    }
    
    /**
     * Two spaces instead of the base single space; selectFrom appends this after the derived
     * table, so only whitespace is added.
     */
    public String getLockStrategy()
    {
        return "  ";
    }
    
    /**
     * The inner select lists columns in the order loadCollection reads them by position, and the
     * outer select repeats that order.
     */
    protected StringBuffer selectFrom() 
    {
        // fields order: HL_INSTRUCTION_ID,HL_INSTRUCTION_TITLE_TCD,
        // HL_STEP_ID,HL_STEP_TCD,HL_INSTRUCTION_STEP_ID,ORDER_NO
        StringBuffer sfrom = new StringBuffer(
            "select HL_INSTRUCTION_ID,HL_INSTRUCTION_TITLE_TCD,HL_STEP_ID,HL_STEP_TCD,HL_INSTRUCTION_STEP_ID,ORDER_NO" ); 
        sfrom.append( " from (" );       
        sfrom.append(
            "SELECT " 
            + "INSTR.HL_INSTRUCTION_ID," 
            + " "
            + "INSTR.HL_INSTRUCTION_TITLE_TCD," 
            + " "
            + "step.HL_STEP_ID," 
            + " "
            + "step.HL_STEP_TCD," 
            + " "
            + "ist.HL_INSTRUCTION_STEP_ID," 
            + " "
            + "ist.ORDER_NO "
            + "FROM " 
            + "HL_INSTRUCTION" 
            + " "
            + "INSTR," 
            + " "
            + "HL_STEP" 
            + " "
            + "step," 
            + " "
            + "HL_INSTRUCTION_STEP" 
            + " "
            + "ist "
            + "WHERE " 
            + "INSTR" 
            + ".hl_instruction_id"
            + " "
            + "= " 
            + "ist" 
            + ".hl_instruction_id"
            + " "
            + "AND "
            + "step" 
            + ".hl_step_id" 
            + " "
            + "= "
            + "ist" 
            + ".hl_step_id"
            + " "
            + ") x "
        );
        // The lock text follows " x ", so the " where " or order by that the base class adds is
        // still preceded by whitespace.
        sfrom.append( getLockStrategy() );   
        return sfrom;
    }

    /**
     * Unlike the Oracle count query, the derived table here is aliased x, since SQL Server rejects
     * an unaliased derived table; the base class appends " where " after it.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = 
            new StringBuffer("select count('1') from ");
        return sfrom.append(
            "( SELECT " 
            + "INSTR.HL_INSTRUCTION_ID," 
            + " "
            + "INSTR.HL_INSTRUCTION_TITLE_TCD," 
            + " "
            + "step.HL_STEP_ID," 
            + " "
            + "step.HL_STEP_TCD," 
            + " "
            + "ist.HL_INSTRUCTION_STEP_ID," 
            + " "
            + "ist.ORDER_NO "
            + "FROM " 
            + "HL_INSTRUCTION" 
            + " "
            + "INSTR," 
            + " "
            + "HL_STEP" 
            + " "
            + "step," 
            + " "
            + "HL_INSTRUCTION_STEP" 
            + " "
            + "ist "
            + "WHERE " 
            + "INSTR" 
            + ".hl_instruction_id"
            + " "
            + "= " 
            + "ist" 
            + ".hl_instruction_id"
            + " "
            + "AND "
            + "step" 
            + ".hl_step_id" 
            + " "
            + "= "
            + "ist" 
            + ".hl_step_id"
            + " "
            + "  ) x "
        );
    }    
    
}
