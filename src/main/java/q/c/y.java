package q.c;

/**
 * Accessors for the Code and Name column values, implemented by x_2.
 */
public interface y {

    public String getName();

    public void setName(String name);

    public String getCode();

    public void setCode(String code);
}
