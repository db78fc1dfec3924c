/*
 * Declares string accessors plus two boolean ones, isFlagX and setFlagZ, with no implementation,
 * for the classes that expose these fields.
 */
package app.realm;

public interface y1 {

    public void setFieldE1(String fieldE1);

    public void setFieldO4(String fieldO4);

    public void setFieldP4(String fieldP4);

    String getFieldQ1();

    String getFieldA();

    public void setFieldD0(String fieldD0);

    String getFieldD1();

    /**
     * Only fieldE1 has both a getter and a setter here; each other name has just one of the two.
     */
    String getFieldE1();

    String getFieldF4();

    String getFieldG2();

    String getFieldG3();

    String getFieldH();

    public void setFieldH0(String fieldH0);

    public void setFieldJ(String fieldJ);

    String getFieldM0();

    public void setFieldO(String fieldO);

    public void setFieldR1(String fieldR1);

    String getFieldS1();

    void setFieldV1(String fieldV1);

    String getFieldW();

    boolean isFlagX();

    void setFieldX4(String fieldX4);

    void setFlagZ(boolean flagZ);
}
