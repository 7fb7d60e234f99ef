package bd

import java.time.LocalDate

class Utils {
  // Yesterday on this machine's clock as yyyy-MM-dd, the form of a DATE column such as date_.
  def getYesterday(): String = LocalDate.now().minusDays(1).toString
}
