package bd

import java.sql.{Connection, DriverManager}

/**
 * JDBC access for the tests to the database the jobs use, named by the same system properties
 * (mysql.url, mysql.password). spark.master must be set too, so no job reaches for the cluster.
 */
object TestDb {
  require(sys.props.contains("spark.master") && sys.props.contains("mysql.url"),
    "run the tests with -Dspark.master, -Dmysql.url and -Dmysql.password")

  val yesterday: String = new Utils().getYesterday()

  private def withConnection[T](body: Connection => T): T = {
    val conn = DriverManager.getConnection(sys.props("mysql.url"), "root", sys.props.getOrElse("mysql.password", ""))
    try body(conn) finally conn.close()
  }

  def update(sql: String, params: Any*): Unit = withConnection { conn =>
    val ps = conn.prepareStatement(sql)
    params.zipWithIndex.foreach { case (p, i) => ps.setObject(i + 1, p) }
    ps.executeUpdate()
  }

  /** Every row of the result, each column as text. */
  def query(sql: String): List[List[String]] = withConnection { conn =>
    val rs = conn.createStatement().executeQuery(sql)
    val n = rs.getMetaData.getColumnCount
    Iterator.continually(rs).takeWhile(_.next()).map(r => (1 to n).map(r.getString).toList).toList
  }

  def insertJob(jobDesc: String, date: String, experience: String, category: String,
                salaryMin: Any, salaryMax: Any, city: String): Unit =
    update("INSERT INTO cqbigdata_job (job_desc, partitionsid, date_, experience, category, salary_min, salary_max, city)" +
      " VALUES (?, 1, ?, ?, ?, ?, ?, ?)", jobDesc, date, experience, category, salaryMin, salaryMax, city)
}
