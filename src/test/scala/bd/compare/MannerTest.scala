/*
 * Runs the Manner job on seeded postings and reads back the one row it writes. That row's
 * per-major columns hold keyword counts as "keyword,count;..." text. A second test checks
 * mannerFilter directly.
 */
package bd.compare

import java.time.LocalDate

import bd.TestDb
import org.junit.Assert.assertEquals
import org.junit.Test

class MannerTest {

  /** A "keyword,count;..." string as a map, with the counts checked to run from high to low. */
  private def manners(s: String): Map[String, Int] = {
    // An empty column parses to no pairs.
    val pairs = if (s.isEmpty) Nil else s.split(";").toList.map(_.split(",")).map(p => p(0) -> p(1).toInt)
    assertEquals(pairs.map(_._2).sorted.reverse, pairs.map(_._2))
    pairs.toMap
  }

  @Test def writesTheKeywordCountsOfYesterdaysEntryLevelPostingsPerMajor(): Unit = {
    TestDb.update("DELETE FROM cqbigdata_job")
    // Dropping the table leaves only this run's row, which the single-row pattern below relies on.
    TestDb.update("DROP TABLE IF EXISTS cqbigdata_mannertrendday")
    val y = TestDb.yesterday
    TestDb.insertJob("要求沟通表达能力强，有责任心", y, null, "会计", 5000, 7000, "成都")
    TestDb.insertJob("有责任心，能接受加班", y, "应届毕业生", "会计", 5000, 7000, "成都")
    TestDb.insertJob("学习能力强", y, "无经验", "计算机软件", 5000, 7000, "成都")
    TestDb.insertJob("熟悉Java开发", y, null, "计算机软件", 5000, 7000, "成都")
    TestDb.insertJob(null, y, null, null, 5000, 7000, "成都")
    // This posting is dated the day before yesterday, so it must not be counted; neither must the
    // 1-3年 posting below.
    TestDb.insertJob("团队合作", LocalDate.parse(y).minusDays(1).toString, null, "会计", 5000, 7000, "成都")
    TestDb.insertJob("团队合作", y, "1-3年", "会计", 5000, 7000, "成都")

    Manner.main(Array())

    val List(List(date, kj, rjjs, yydzjs)) =
      TestDb.query("SELECT trendDate, kj_manners, rjjs_manners, yydzjs_manners FROM cqbigdata_mannertrendday")
    assertEquals(y, date)
    // 责任心 is 2, one from each of the first two 会计 postings, whose experience is null and 应届毕业生.
    assertEquals(Map("责任心" -> 2, "沟通能力" -> 1, "表达能力" -> 1, "加班" -> 1), manners(kj))
    assertEquals(Map("学习能力" -> 1), manners(rjjs))
    assertEquals("", yydzjs)
  }

  @Test def mannerFilterRewritesCombinedPhrasesAndListsEachKeywordOnce(): Unit = {
    assertEquals(Set("沟通能力", "表达能力"), Manner.mannerFilter("沟通和表达俱佳").toSet)
    // Both phrases reduce to 组织能力, which is listed once.
    assertEquals(List("组织能力"), Manner.mannerFilter("组织协调能力，组织能力").toList)
    assertEquals(Nil, Manner.mannerFilter("熟悉Java开发").toList)
  }
}
