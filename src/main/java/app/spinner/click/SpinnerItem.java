package app.spinner.click;

/**
 * One choice of a spinner (SPSpinnerView, SPSpinnerViewTask, the spinner dialog): the text shown
 * and the code the screen acts on.
 */
public class SpinnerItem {

    public String name;
    public String code;

    public SpinnerItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /** The text shown in the spinner dialog's rows (SpinnerAdapter). */
    public String getTitle() {
        return name;
    }
}
