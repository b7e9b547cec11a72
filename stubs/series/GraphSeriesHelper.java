// Stand-in for GraphView's private series style holder.
package series;

public class GraphSeriesHelper {
}
