/*
 * Implements c_2 with a callback that takes no action; the constructor accepts a
 * FuelConsumptionFragment but keeps no reference to it.
 */
package app.vehicle.fuel;

import c.f.b.a.a.z.b_2;
import c.f.b.a.a.z.c_2;

public class FuelConsumptionAdListener implements c_2 {

    public FuelConsumptionAdListener(FuelConsumptionFragment fragment) {
    }

    @Override
    public void a(b_2 status) {

    }
}
