/*
 * Prints ids from the generated R class as eight-digit hex. It first prints a few plain resource
 * ids, then the attr ids that a styleable array holds at its index constants. Each attr id is
 * printed beside its R.attr id so the two can be compared by eye.
 */
import androidx.core.R;

public class Example {

    public static void main(String[] args) {
        // Job 1: the id of a resource by its type and name.
        System.out.printf("R.layout.activity_banner = 0x%08x%n", R.layout.activity_banner);
        System.out.printf("R.string.app_name        = 0x%08x%n", R.string.app_name);
        System.out.printf("R.drawable.app_icon      = 0x%08x%n", R.drawable.app_icon);
        System.out.printf("R.id.banner              = 0x%08x%n", R.id.banner);

        // Job 2: a styleable's attr ids, read at its index constants.
        int[] slider = R.styleable.EveryplayRangeSlider;
        System.out.printf("startPointButtonWidth:    0x%08x, R.attr 0x%08x%n",
                slider[R.styleable.EveryplayRangeSlider_startPointButtonWidth], R.attr.startPointButtonWidth);
        System.out.printf("trackerButtonDrawable:    0x%08x, R.attr 0x%08x%n",
                slider[R.styleable.EveryplayRangeSlider_trackerButtonDrawable], R.attr.trackerButtonDrawable);
        System.out.printf("currentTimeTrackDrawable: 0x%08x, R.attr 0x%08x%n",
                slider[R.styleable.EveryplayRangeSlider_currentTimeTrackDrawable], R.attr.currentTimeTrackDrawable);
    }
}
