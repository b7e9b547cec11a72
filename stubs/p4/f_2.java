// Stand-in for the measurement consent type.
package p4;

public enum f_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
