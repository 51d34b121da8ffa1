// Stand-in for AndroidAutoSize's UnitsManager (not served by any registry): which units (dp, sp)
// are adapted to the design size.
package me.jessyan.autosize.unit

class UnitsManager {
    var supportDP = true
    var supportSP = true
}
