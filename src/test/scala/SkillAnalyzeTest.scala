/*
 * Runs SkillAnalyze end to end against the test database, then checks its skill filter on its own.
 * The first test empties the job, skill list and count tables, seeds three postings for yesterday
 * and five skill names, and expects lowercase keys counted per posting.
 */
import bd.TestDb
import org.apache.spark.sql.Row
import org.junit.Assert.assertEquals
import org.junit.Test

class SkillAnalyzeTest {

  @Test def countsEachSkillOncePerPostingAndSkipsEmptyKeys(): Unit = {
    Seq("cqbigdata_job", "cqbigdata_skilllist", "cqbigdata_skillcount").foreach(t => TestDb.update(s"DELETE FROM $t"))
    Seq("Java and Python developer", "java, java and SQL", "Excel reports").foreach(d =>
      TestDb.insertJob(d, TestDb.yesterday, null, "计算机软件", 5000, 7000, "成都"))
    Seq("Java", "PYTHON", "SQL", "Scala", "").foreach(s => TestDb.update("INSERT INTO cqbigdata_skilllist (s_name) VALUES (?)", s))

    SkillAnalyze.main(Array())

    // Java counts 2 even though the second posting names it twice. Scala matches nothing and gets
    // no row.
    assertEquals(List(List("java", "2"), List("python", "1"), List("sql", "1")),
      TestDb.query("SELECT s_key, s_count FROM cqbigdata_skillcount ORDER BY s_key"))
  }

  @Test def skillFilterIgnoresCaseAndListsEachSkillOnce(): Unit = {
    val skills = Array(Row("Java"), Row("JAVA"), Row("SQL"), Row("Go"))
    // Java and JAVA collapse into one "java". The result is sorted before comparing.
    assertEquals(List("java", "sql"), SkillAnalyze.rjjsSkillFilter(skills, "JAVA, java and sql").sorted)
    assertEquals(Nil, SkillAnalyze.rjjsSkillFilter(skills, "Excel"))
  }
}
