/*
 * Casts the result passed to j() to o3.a_2 and hands it a NavigationAction with code 7 bound to
 * this callback. i() only dereferences detector, throwing NullPointerException when it is null.
 */
package app.listeners;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;

import e3.l_2;

import app.navigation.NavigationAction;

public final class StudDetectorLoadCallback extends g3.a_2 {
    public final StudDetector detector;

    @Override
    public void j(Object result) {
        o3.a_2 ad = (o3.a_2) result;
        this.detector.getClass();
        ad.b(new NavigationAction(7, this));
    }

    @Override
    public void i(l_2 loadError) {
        this.detector.getClass();
    }

    public StudDetectorLoadCallback(StudDetector detector) {
        super();
        this.detector = detector;
    }
}
