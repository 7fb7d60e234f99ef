package bd.trend

import java.time.LocalDate

import bd.TestDb
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each job reads the same kind of day: in cityA one 会计 posting (weighted salary 13800) and one
 * yearly 计算机软件 posting (15000 a month), in cityB two 会计 postings (13800 and 14400), one 会计
 * posting in 杭州, and two in cityA that are left out (another day, 1-3年). Two more have nulls:
 * a 物流 posting in cityA with no salary, and one with no category and no city. t_xacq and t_bjsh
 * count from 0, t_cncd and t_gzsz from 1; every average checked above 0 is above each job's
 * limitSalary.
 */
class TrendJobsTest {

  private def runOn(cityA: String, cityB: String, tables: Seq[String])(job: => Unit): Unit = {
    TestDb.update("DELETE FROM cqbigdata_job")
    tables.foreach(t => TestDb.update(s"DROP TABLE IF EXISTS $t"))
    val y = TestDb.yesterday
    TestDb.insertJob("", y, null, "会计", 12000, 15000, cityA)
    TestDb.insertJob("", y, "应届", "计算机软件", 150000, 200000, cityA)
    TestDb.insertJob("", y, "无经验", "会计", 12000, 15000, cityB)
    TestDb.insertJob("", y, null, "金融,银行", 12000, 16000, cityB)
    TestDb.insertJob("", y, null, "会计", 12000, 15000, "杭州")
    TestDb.insertJob("", LocalDate.parse(y).minusDays(1).toString, null, "会计", 3000, 4000, cityA)
    TestDb.insertJob("", y, "1-3年", "会计", 3000, 4000, cityA)
    TestDb.insertJob("", y, null, "物流", null, null, cityA)
    TestDb.insertJob("", y, null, null, 12000, 15000, null)
    job
  }

  /** trendDate, then the kj and rjjs columns of the table's single row. */
  private def row(table: String, salary: Boolean): List[String] = {
    val s = if (salary) "_salary" else ""
    val List(r) = TestDb.query(s"SELECT trendDate, kj$s, rjjs$s FROM $table")
    assertEquals(TestDb.yesterday, r.head)
    r.tail
  }

  /** The two city tables of a job whose counts and sums start at 0 and that writes cityA and cityB. */
  private def assertCityTables(tables: Seq[String]): Unit = {
    val Seq(countA, countB, salaryA, salaryB) = tables
    assertEquals(List("1", "1"), row(countA, salary = false))
    assertEquals(List("2", "0"), row(countB, salary = false))
    assertEquals(List("13800", "15000"), row(salaryA, salary = true))
    assertEquals(List("14100", "0"), row(salaryB, salary = true))
  }

  @Test def cncdWritesNationalAndChengduTables(): Unit = {
    val tables = Seq("cqbigdata_jobtrend", "cqbigdata_jobtrendcd", "cqbigdata_salarytrend", "cqbigdata_salarytrendcd")
    runOn("成都", "北京", tables)(t_cncd.main(Array()))
    assertEquals(List("5", "2"), row("cqbigdata_jobtrend", salary = false))
    assertEquals(List("2", "2"), row("cqbigdata_jobtrendcd", salary = false))
    assertEquals(List("11160", "7500"), row("cqbigdata_salarytrend", salary = true))
    assertEquals(List("6900", "7500"), row("cqbigdata_salarytrendcd", salary = true))
  }

  @Test def xacqWritesXianAndChongqingTables(): Unit = {
    val tables = Seq("cqbigdata_jobtrendxa", "cqbigdata_jobtrendcq", "cqbigdata_salarytrendxa", "cqbigdata_salarytrendcq")
    runOn("西安", "重庆", tables)(t_xacq.main(Array()))
    assertCityTables(tables)
  }

  @Test def bjshWritesBeijingAndShanghaiTables(): Unit = {
    val tables = Seq("cqbigdata_jobtrendbj", "cqbigdata_jobtrendsh", "cqbigdata_salarytrendbj", "cqbigdata_salarytrendsh")
    runOn("北京", "上海", tables)(t_bjsh.main(Array()))
    assertCityTables(tables)
  }

  @Test def gzszWritesGuangzhouAndShenzhenTables(): Unit = {
    val tables = Seq("cqbigdata_jobtrendgz", "cqbigdata_jobtrendsz", "cqbigdata_salarytrendgz", "cqbigdata_salarytrendsz")
    runOn("广州", "深圳", tables)(t_gzsz.main(Array()))
    val Seq(countA, countB, salaryA, salaryB) = tables
    assertEquals(List("2", "2"), row(countA, salary = false))
    assertEquals(List("3", "1"), row(countB, salary = false))
    assertEquals(List("6900", "7500"), row(salaryA, salary = true))
    assertEquals("9400", row(salaryB, salary = true).head)
  }
}
