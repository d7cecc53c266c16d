// Stands in for RxHttp (not served here): upload progress in percent.
package rxhttp.wrapper.entity;

public class Progress {
    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
