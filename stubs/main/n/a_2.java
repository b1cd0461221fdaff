package n;

/**
 * Stand-in for the custom-tab intent builder under this short name: it holds the toolbar colour.
 */
public class a_2 {

    public Integer a;
}
